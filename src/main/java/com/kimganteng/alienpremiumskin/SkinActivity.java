/*
 * Skins-page version of the skin detail. It reads the skin at the intent's position from
 * SkinAdapter's shared item list and supplies its own chrome client, click listeners and countdown
 * timer. Download and Install run SkinFileDownloadTask, whose completion goes through
 * DownloadCallback's skin-task branch.
 */
package com.kimganteng.alienpremiumskin;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.skins.FullscreenChromeClient;
import app.skins.SkinClickListener;
import app.skins.SkinCountdownTimer;
import app.skins.SkinFileDownloadTask;
import app.skins.SkinWebViewClient;
import app.skins.ui.SkinAdapter;

/**
 * The detail of a skin from the skins page.
 */
public final class SkinActivity extends SkinDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSkin(SkinAdapter.items, new FullscreenChromeClient(this, 1), new SkinWebViewClient(this),
                new SkinClickListener(this, 0), new SkinClickListener(this, 1));
        new SkinCountdownTimer(this, 0).start();
    }

    @Override
    protected Runnable downloadTask(String url, String fileName, ProgressDialog progressDialog, int mode) {
        return new SkinFileDownloadTask(this, url, fileName, progressDialog, mode);
    }
}
