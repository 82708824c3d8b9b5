/*
 * Finds the preview WebView, title text and clickable container in a skin_list row, and sets up
 * the WebView once for the generated skin page. JavaScript is enabled for the page's script. The
 * page is laid out on a wide viewport and shown zoomed out. Scrollbars are hidden, and the
 * background is transparent so the row shows through. This WebView accepts third-party cookies.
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

public final class FavoriteSkinViewHolder extends RecyclerView.ViewHolder {
    public final ScrollDisabledWebView webView;
    public final TextView titleView;
    public final LinearLayout container;
    public FavoriteSkinViewHolder(View view) {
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
        // 50 is a percentage, so the page starts at half scale.
        webView.setInitialScale(50);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        this.titleView=view.findViewById(R.id.txtCategory);
    }
}
