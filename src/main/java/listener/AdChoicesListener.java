/*
 * Ad listener that logs each native ad load; every other ad event keeps AdListener's default
 * handling.
 */
package listener;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Logs the native ad loader's events.
 */
public final class AdChoicesListener extends AdListener {
    public final int mode;

    public AdChoicesListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAdLoaded() {
        Log.d("NativeAd", "native ad loaded");
    }
}
