/*
 * When a native ad arrives, clears the slot layout it was given and puts in one TextView showing
 * the ad's headline.
 */
package listener;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad in its slot's layout.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final RelativeLayout layout;

    public NativeAdListener(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        // Clearing first means a slot that receives a second ad shows only the latest headline,
        // not a stack of them.
        layout.removeAllViews();
        layout.addView(headline);
    }
}
