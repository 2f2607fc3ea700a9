/*
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad is fetched, so none is ever loaded; one
 * that is shown closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.b.g.a.go2;

public final class InterstitialAd {

    /** The interstitial manager, which holds the loaded ad. */
    public final go2 manager = new go2();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: the stand-in fetches none. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, which the stand-in closes at once. */
    public void show() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
