/*
 * Looks up a skin_list row's WebView, title and tap container, and configures the WebView once per
 * holder for the generated preview page. Scripts run and may open windows, and scrollbars are off.
 * The page is fitted to a wide viewport, starting at half scale with far zoom. The background is
 * transparent, and the WebView accepts third-party cookies. The view with id imgWall must be a
 * ScrollDisabledWebView.
 */
package app.skins.ui;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kimganteng.alienpremiumskin.config.ScrollDisabledWebView;
import com.kolekhui.skindecadres.R;

public final class SkinViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ScrollDisabledWebView webView;
    public final LinearLayout container;
    public SkinViewHolder(View view) {
        super(view);
        ScrollDisabledWebView webView=view.findViewById(R.id.imgWall);
        this.webView=webView;
        LinearLayout container=view.findViewById(R.id.cdklik);
        this.container=container;
        WebSettings webSettings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setBackgroundColor(0x00000000);
        webSettings.setLoadWithOverviewMode(true);
        webView.setInitialScale(50);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        this.titleView=view.findViewById(R.id.txtCategory);
    }
}
