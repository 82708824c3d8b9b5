/*
 * Waits two seconds and then acts on the host that the mode selects. Modes 0 and 1 treat the host
 * as the favorite-skin activity, hide its loading view and request an interstitial with interval
 * 0. Any other mode treats it as the splash activity, opens the main activity and finishes the
 * splash so it leaves the back stack.
 */
package app.skins;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SplashActivity;

import app.skins.base.ActivityHost;
import ads.AdsHelper;

public final class SplashCountdownTimer extends CountDownTimer {
    public final int mode;
    public final ActivityHost activity;

    public SplashCountdownTimer(ActivityHost activity, int mode) {
        // The timer runs 2000 ms in total with 1000 ms ticks, and the ticks do nothing.
        super(2000L, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (mode) {
            case 0:
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) activity;
                favoriteSkinActivity.loadingView.setVisibility(View.GONE);
                AdsHelper.showInterstitial(favoriteSkinActivity, 0);
                return;
            case 1:
                FavoriteSkinActivity favoriteSkinActivity2 = (FavoriteSkinActivity) activity;
                favoriteSkinActivity2.loadingView.setVisibility(View.GONE);
                AdsHelper.showInterstitial(favoriteSkinActivity2, 0);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) activity;
                // finish runs after startActivity, so the main screen is already requested when
                // the splash closes.
                Context baseContext = splashActivity.getBaseContext();
                splashActivity.startActivity(new Intent(baseContext, MainActivity.class));
                splashActivity.finish();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
