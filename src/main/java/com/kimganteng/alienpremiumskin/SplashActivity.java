package com.kimganteng.alienpremiumskin;

import android.app.Activity;
import android.os.Bundle;

import com.kolekhui.skindecadres.R;

import app.skins.SplashCountdownTimer;
import app.skins.base.ActivityHost;

/**
 * The launcher: shows the app's name for two seconds, then opens the main screen.
 */
public final class SplashActivity extends Activity implements ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The timer opens the main screen when it ends; nothing else here starts it.
        new SplashCountdownTimer(this, 2).start();
    }
}
