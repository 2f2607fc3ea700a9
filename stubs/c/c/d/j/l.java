/* Stand-in for the task (c.c.d.j.l) that adds a registration to the reference's repo. */
package c.c.d.j;

import com.google.firebase.database.DatabaseReference;

import c.c.d.j.v.r0;

public final class l implements Runnable {

    private final DatabaseReference reference;
    private final r0 registration;

    public l(DatabaseReference reference, r0 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.repo.a(registration);
    }
}
