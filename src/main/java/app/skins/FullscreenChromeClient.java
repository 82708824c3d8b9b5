/*
 * Shows a WebView's fullscreen video view over the whole window of one of three activities and
 * restores the window afterwards. Mode 0 casts the host to the favorite-skin activity, mode 1 to
 * the skin activity and any other mode to the webview activity, so the host must match the mode.
 * onShowCustomView saves the system UI flags, the requested orientation and the callback, then
 * adds the view to the decor view. onHideCustomView removes the view and puts those saved values
 * back, so the two calls must alternate. A non-null customView marks that fullscreen is showing.
 */
package app.skins;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;
import com.kimganteng.alienpremiumskin.WebviewActivity;
import com.kolekhui.skindecadres.R;

import app.skins.base.ActivityHost;

public final class FullscreenChromeClient extends WebChromeClient {
    /**
     * Non-null only while a fullscreen view is attached; the poster and the show/hide logic all
     * test it.
     */
    public View customView;
    /**
     * Kept from the show call so that hide can report the view as gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public final int mode;
    public final ActivityHost activity;
    /**
     * Captured in onShowCustomView before the fullscreen flags are applied, and put back in
     * onHideCustomView.
     */
    public int requestedOrientation;
    public int systemUiVisibility;

    public FullscreenChromeClient(ActivityHost activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        // A poster bitmap is returned only while a custom view is showing. Otherwise null lets the
        // WebView use its own default poster.
        switch (mode) {
            case 0:
                if (customView != null) {
                    // The resource is decoded again on every call; nothing is cached.
                    return BitmapFactory.decodeResource(((FavoriteSkinActivity) activity).getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return null;
            case 1:
                if (customView != null) {
                    return BitmapFactory.decodeResource(((SkinActivity) activity).getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return null;
            default:
                if (customView != null) {
                    return BitmapFactory.decodeResource(((WebviewActivity) activity).getApplicationContext().getResources(), R.drawable.video_poster);
                }
                return null;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        switch (mode) {
            case 0:
                // Removes the fullscreen view from the decor view and clears the field, so the
                // next show is accepted.
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) activity;
                ((FrameLayout) favoriteSkinActivity.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                // Needs a prior show, because it relies on the flags, orientation and callback
                // saved there.
                favoriteSkinActivity.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
                favoriteSkinActivity.setRequestedOrientation(this.requestedOrientation);
                // Tells the WebView the fullscreen view is gone, then drops the callback so it is
                // not used twice.
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            // The same restore steps, for the skin activity.
            case 1:
                SkinActivity skinActivity = (SkinActivity) activity;
                ((FrameLayout) skinActivity.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                skinActivity.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
                skinActivity.setRequestedOrientation(this.requestedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
            // The same restore steps, for the webview activity.
            default:
                WebviewActivity webviewActivity = (WebviewActivity) activity;
                ((FrameLayout) webviewActivity.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                webviewActivity.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
                webviewActivity.setRequestedOrientation(this.requestedOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (mode) {
            case 0:
                // A show while a view is already up only hides the current one; the new view is
                // not shown.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) activity;
                // The UI flags and orientation are read before anything changes, so hide can
                // restore them exactly.
                this.systemUiVisibility = favoriteSkinActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.requestedOrientation = favoriteSkinActivity.getRequestedOrientation();
                // The callback is kept for hide. The view is then laid over the decor view with -1
                // (MATCH_PARENT) for width and height.
                this.customViewCallback = customViewCallback;
                ((FrameLayout) favoriteSkinActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
                // 3846 combines the immersive, fullscreen and hide-navigation flags with
                // the layout-stable flags.
                favoriteSkinActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            // The same show steps, for the skin activity.
            case 1:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                SkinActivity skinActivity = (SkinActivity) activity;
                this.systemUiVisibility = skinActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.requestedOrientation = skinActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) skinActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
                skinActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            // The same show steps, for the webview activity.
            default:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                WebviewActivity webviewActivity = (WebviewActivity) activity;
                this.systemUiVisibility = webviewActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.requestedOrientation = webviewActivity.getRequestedOrientation();
                this.customViewCallback = customViewCallback;
                ((FrameLayout) webviewActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
                webviewActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
        }
    }
}
