// Stand-in for the ads SDK's interstitial ad (an ad service, not to be had here): showing one
// only counts it; no ad appears.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public static int shownCount;
    /**
     * The SDK creates these only through a static load call.
     */
    public InterstitialAd(String adUnitId) {
    }

    public void show(Activity activity) {
        shownCount++;
    }
}
