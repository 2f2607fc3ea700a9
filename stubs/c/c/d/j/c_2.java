/* Stand-in for Firebase's DatabaseException (c.c.d.j.c_2). */
package c.c.d.j;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}
