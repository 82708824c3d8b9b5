// Stand-in for the ads SDK's AdListener (an ad service, not to be had here).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK's AdListener has more callbacks than this one.
     */
    public void onAdLoaded() {
    }
}
