/*
 * Waits two seconds on the skin screen, then hides the loading view and asks AdsHelper for an
 * interstitial using the configured interval. Both modes do the same thing on finish, and the
 * ticks do nothing.
 */
package app.skins;

import android.os.CountDownTimer;
import android.view.View;

import com.kimganteng.alienpremiumskin.SkinActivity;

import ads.AdsConfig;
import ads.AdsHelper;

public final class SkinCountdownTimer extends CountDownTimer {
    public final int mode;
    public final SkinActivity activity;

    public SkinCountdownTimer(SkinActivity skinActivity, int mode) {
        // The timer runs 2000 ms in total with a tick every 1000 ms; only onFinish acts.
        super(2000L, 1000L);
        this.mode = mode;
        this.activity = skinActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (mode) {
            case 0:
                SkinActivity skinActivity = activity;
                skinActivity.loadingView.setVisibility(View.GONE);
                // The interval comes from AdsConfig.interstitialInterval, unlike the splash timer,
                // which passes 0.
                AdsHelper.showInterstitial(skinActivity, AdsConfig.interstitialInterval);
                return;
            default:
                SkinActivity skinActivity2 = activity;
                skinActivity2.loadingView.setVisibility(View.GONE);
                AdsHelper.showInterstitial(skinActivity2, AdsConfig.interstitialInterval);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
