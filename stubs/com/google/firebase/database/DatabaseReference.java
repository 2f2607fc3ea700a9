/* Stand-in for Firebase's DatabaseReference: a repo, a path and query params. */
package com.google.firebase.database;

import c.c.d.j.v.l;
import c.c.d.j.v.o;

public final class DatabaseReference {

    public final o repo;
    public final l path;
    public final c.c.d.j.v.z0.j params = c.c.d.j.v.z0.j.i;

    public DatabaseReference(o repo, l path) {
        this.repo = repo;
        this.path = path;
    }

    /** Removes a value listener: its registrations stop. */
    public void removeEventListener(ValueEventListener listener) {
        repo.m(() -> repo.b(listener));
    }
}
