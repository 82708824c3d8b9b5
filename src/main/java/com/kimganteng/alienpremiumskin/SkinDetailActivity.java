/*
 * Base for both skin detail screens. A subclass's onCreate calls showSkin with its item list,
 * clients and listeners, and the subclass implements downloadTask. showSkin picks the item, loads
 * its URL into a JavaScript-enabled web view, sets the favorite button from the saved favorites
 * and wires Download and Install to download. download shows a progress dialog and runs the
 * subclass's task on a new thread; DownloadCallback later dismisses that dialog.
 */
package com.kimganteng.alienpremiumskin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.kolekhui.skindecadres.R;

import java.util.ArrayList;

import app.skins.base.ActivityHost;
import app.skins.data.ImageRepository;
import model.SkinItem;

/**
 * The detail of one skin: its title, a web view of it, back, favorite, Download and Install.
 */
public abstract class SkinDetailActivity extends Activity implements ActivityHost {
    public Button favoriteButton;
    /**
     * Index into the list passed to showSkin; it is 0 when the intent has no "position" extra.
     */
    public int position;
    public View loadingView;
    public WebView webView;
    public SkinItem item;

    /** Shows items[position], position coming with the intent. */
    protected void showSkin(ArrayList items, WebChromeClient chromeClient, WebViewClient webViewClient,
                            View.OnClickListener back, View.OnClickListener favorite) {
        setContentView(R.layout.activity_skin);
        position = getIntent().getIntExtra("position", 0);
        // A position outside the list throws IndexOutOfBoundsException; the untyped list must hold
        // SkinItems or the cast fails.
        item = (SkinItem) items.get(position);
        ((TextView) findViewById(R.id.txtTitle)).setText(item.title);
        loadingView = findViewById(R.id.loadingView);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(item.skinUrl);

        findViewById(R.id.btnBack).setOnClickListener(back);
        favoriteButton = findViewById(R.id.btnFavorite);
        ArrayList<SkinItem> favorites = ImageRepository.loadFavorites(this);
        // contains uses SkinItem.equals, which compares ids only, so a saved favorite matches even
        // if its title or URL has changed. A null list means nothing is saved, so the skin is not
        // a favorite.
        boolean isFavorite = favorites != null && favorites.contains(item);
        // The tag and the icon are set from the same flag so they start out agreeing.
        favoriteButton.setTag(isFavorite ? "red" : "gray");
        favoriteButton.setBackgroundResource(isFavorite ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
        favoriteButton.setOnClickListener(favorite);
        findViewById(R.id.btnDownload).setOnClickListener(view -> download(0));
        findViewById(R.id.btnInstall).setOnClickListener(view -> download(1));
    }

    /** Mode 0 downloads the skin, mode 1 downloads and opens it. */
    private void download(int mode) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading...");
        progressDialog.show();
        // The name starts with "/" because DownloadCallback appends it directly to the appFolder
        // path. For example, id 7 gives appFolder + "/skin_7.png". Each click starts its own
        // thread, so the network work stays off the UI thread.
        new Thread(downloadTask(item.skinUrl, "/skin_" + item.id + ".png", progressDialog, mode)).start();
    }

    /**
     * The returned Runnable runs on a background thread, so it must not touch views directly.
     */
    protected abstract Runnable downloadTask(String url, String fileName, ProgressDialog progressDialog, int mode);
}
