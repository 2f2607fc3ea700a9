/* Stand-in for Google Mobile Ads' banner view: holds the banner's place; no ad is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: the stand-in fetches none. */
    public void loadAd(AdRequest request) {
    }
}
