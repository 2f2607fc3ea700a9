/*
 * Stand-in for Google Mobile Ads' InterstitialAd (c.c.b.b.a.k): no ad is fetched, so none is ever
 * loaded; one that is shown closes at once.
 */
package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.g.a.go2;

public final class k {

    public final go2 a = new go2();
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad: the stand-in fetches none. */
    public void a(e_2 request) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, which the stand-in closes at once. */
    public void e() {
        if (listener != null) {
            listener.c();
        }
    }
}
