/*
 * Keeps all link navigation inside the WebView and handles load errors according to the host
 * activity. The mode picks the host: 0 for the favorite-skin activity, 1 for the skin activity and
 * 2 for the webview activity. The casts in onReceivedError assume the host matches the mode. Page
 * start and page finish only call the base class in every mode.
 */
package app.skins;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;
import com.kimganteng.alienpremiumskin.WebviewActivity;

import app.skins.base.ActivityHost;

public final class SkinWebViewClient extends WebViewClient {
    /**
     * The shortcut constructors fix this to 0, 1 or 2 to match the activity type they take.
     */
    public int mode;
    public final ActivityHost activity;

    public SkinWebViewClient(ActivityHost activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public SkinWebViewClient(FavoriteSkinActivity favoriteSkinActivity) {
        this(favoriteSkinActivity, 0);
    }

    public SkinWebViewClient(SkinActivity skinActivity) {
        this(skinActivity, 1);
    }

    public SkinWebViewClient(WebviewActivity webviewActivity) {
        this(webviewActivity, 2);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        switch (mode) {
            case 2:
                super.onPageFinished(webView, url);
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (mode) {
            case 2:
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 0:
                // A toast duration of 0 is LENGTH_SHORT. Loading about:blank replaces the error
                // page with an empty one.
                Toast.makeText((FavoriteSkinActivity) this.activity, "please activate internet !! ", 0).show();
                webView.loadUrl("about:blank");
                return;
            case 1:
                Toast.makeText((SkinActivity) this.activity, "please activate internet !! ", 0).show();
                webView.loadUrl("about:blank");
                return;
            // Mode 2 keeps the base class's error handling.
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every mode loads the URL in this same WebView and returns true, so the system never
        // hands a link to another app.
        switch (mode) {
            case 0:
                webView.loadUrl(url);
                return true;
            case 1:
                webView.loadUrl(url);
                return true;
            default:
                webView.loadUrl(url);
                return true;
        }
    }
}
