/* Stand-in for Firebase's EventRegistration (c.c.d.j.v.j). */
package c.c.d.j.v;

public abstract class j {

    /** The manager that holds it, or null. */
    public v0 b;
    /** Was it made by the user. */
    public boolean c_4;

    /** Is it a removed one still held somewhere: the stand-in lets go of a removed one at once. */
    public boolean a() {
        return false;
    }
}
