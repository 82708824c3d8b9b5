/*
 * Covers the More tab and the Privacy tab. The More tab lists items with images from the served
 * JSON, or from a bundled JSON when offline, and opens an item's link in WebviewActivity. Each
 * test starts the main screen and clicks a tab. It then checks the titles, dialogs, toasts,
 * started intents or loaded URLs that follow. The Privacy test checks that the policy page comes
 * from the bundled asset.
 */
package skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.WebviewActivity;
import com.kolekhui.skindecadres.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;

import ads.AdsHelper;
import app.skins.FullscreenChromeClient;
import app.skins.SkinWebViewClient;
import app.skins.ui.CategoryViewHolder;

public class MorePageTest extends AppTestBase {
    private static MainActivity morePage() {
        MainActivity main = startMain();
        main.findViewById(R.id.tabMore).performClick();
        return main;
    }

    /**
     * The cast means every holder on this tab is expected to be a CategoryViewHolder.
     */
    private static ImageView image(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recImage);
        return ((CategoryViewHolder) list.holders.get(position)).imageView;
    }

    @Test
    public void onlineListShowsServedItemsWithTheirImages() throws Exception {
        MainActivity main = morePage();
        // A dialog must be showing right after the tab click and be gone once both served items
        // are listed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> titles(main).size() == 2);
        assertEquals(Arrays.asList("Served More", "Asset More"), titles(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Images can arrive after the titles, so both drawables are waited for on their own.
        waitFor(() -> image(main, 0).getDrawable() != null && image(main, 1).getDrawable() != null);
    }

    @Test
    public void failingRequestTellsTheUser() throws Exception {
        // dataUrl is static and must be set before startMain so the request goes to a path the
        // server lacks; the toast must begin with Error and nothing is listed.
        AdsHelper.dataUrl = server.url("/missing.json");
        MainActivity main = morePage();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertTrue(titles(main).isEmpty());
    }

    @Test
    public void offlineListComesFromTheBundledJson() {
        offline();
        // No wait is used, so the bundled list must be shown by the time the tab click returns.
        assertEquals(Arrays.asList("More Skins", "Skin Editor"), titles(morePage()));
    }

    @Test
    public void clickingAnImageOpensItsLinkInTheWebScreen() throws Exception {
        MainActivity main = morePage();
        waitFor(() -> titles(main).size() == 2);
        image(main, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Clicking image 0, the Served More item, must start WebviewActivity with that item's
        // link, the server's /page.
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());

        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(server.url("/page"), shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(2, ((FullscreenChromeClient) shadowOf(web.webView).getWebChromeClient()).mode);
        SkinWebViewClient client = (SkinWebViewClient) shadowOf(web.webView).getWebViewClient();
        // Both clients of this screen are built with mode 2, and the error below checks how that
        // mode reacts.
        assertEquals(2, client.mode);
        // Clearing earlier toasts lets the null check prove this error showed none; the page also
        // stays on /page, whereas a client built from the activity alone blanks it (see
        // SkinsPageTest).
        ShadowToast.reset();
        client.onReceivedError(web.webView, -2, "offline", server.url("/page"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(server.url("/page"), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.tabPrivacy).performClick();
        WebView policy = main.findViewById(R.id.webpri);
        // The URL points into the app's assets, and the same file read through AssetManager must
        // contain the heading text; try-with-resources closes the stream.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy).getLastLoadedUrl());
        try (InputStream asset = main.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(asset.readAllBytes(), "utf-8").contains("Privacy Policy"));
        }
    }
}
