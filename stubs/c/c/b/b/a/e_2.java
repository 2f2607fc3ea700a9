/* Stand-in for Google Mobile Ads' AdRequest (c.c.b.b.a.e_2) and its builder (e_2.a_2). */
package c.c.b.b.a;

public final class e_2 {

    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
