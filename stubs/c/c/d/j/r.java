/* Stand-in for Firebase's ValueEventListener (c.c.d.j.r): the stand-in has no data to deliver. */
package c.c.d.j;

public interface r {
}
