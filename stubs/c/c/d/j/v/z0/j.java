/* Stand-in for Firebase's QueryParams (c.c.d.j.v.z0.j): only the default, all of the data. */
package c.c.d.j.v.z0;

public final class j {

    public static final j i = new j();
}
