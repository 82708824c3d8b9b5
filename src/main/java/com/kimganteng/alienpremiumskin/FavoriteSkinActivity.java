/*
 * Favorites-page version of the skin detail. It passes FavoriteSkinAdapter's shared item list, so
 * the intent's position indexes that list, and it supplies its own chrome client, favorite-side
 * click listeners and countdown timer. Download and Install run FavoriteFileDownloadTask, so when
 * they finish DownloadCallback takes its favorite-task branch.
 */
package com.kimganteng.alienpremiumskin;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.skins.FavoriteClickListener;
import app.skins.FavoriteFileDownloadTask;
import app.skins.FullscreenChromeClient;
import app.skins.SkinWebViewClient;
import app.skins.SplashCountdownTimer;
import app.skins.ui.FavoriteSkinAdapter;

/**
 * The detail of a skin from the favorites page.
 */
public final class FavoriteSkinActivity extends SkinDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSkin(FavoriteSkinAdapter.items, new FullscreenChromeClient(this, 0), new SkinWebViewClient(this),
                new FavoriteClickListener(this, 0), new FavoriteClickListener(this, 1));
        new SplashCountdownTimer(this, 0).start();
    }

    @Override
    protected Runnable downloadTask(String url, String fileName, ProgressDialog progressDialog, int mode) {
        return new FavoriteFileDownloadTask(this, url, fileName, progressDialog, mode);
    }
}
