/* Stand-in for Google Mobile Ads' AdListener (c.c.b.b.a.c_2). */
package c.c.b.b.a;

public abstract class c_2 {

    /** Called when a shown interstitial closes. */
    public abstract void c();
}
