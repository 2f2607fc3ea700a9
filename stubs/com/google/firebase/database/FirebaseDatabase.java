/* Stand-in for FirebaseDatabase: its host, its app and its repo, made lazily. */
package com.google.firebase.database;

import c.c.d.j.v.o;

public final class FirebaseDatabase {

    public final String host;
    public final c.c.d.c_2 app;
    public o repo;

    public FirebaseDatabase(c.c.d.c_2 app, String host) {
        this.host = host;
        this.app = app;
    }
}
