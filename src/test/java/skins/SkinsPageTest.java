/*
 * Covers the Skins tab, which the main screen shows first, and its skin detail screen. The tab has
 * a grid of served or bundled skins with one native ad slot after the ninth skin. The tests also
 * check the HTML page each cell loads and the error toasts for bad requests or lists. On the
 * detail screen they check the interstitial, loading view, favorite toggle, download and install
 * buttons, and both web clients. Grids are read through the holders list, which holds one holder
 * per adapter position, so position 9 is the ad and position 10 the tenth skin. Several tests
 * rewrite skins.json in folder's root before the main screen starts.
 */
package skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;
import com.kolekhui.skindecadres.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.skins.FullscreenChromeClient;
import app.skins.SkinWebViewClient;
import app.skins.data.ImageRepository;
import app.skins.ui.AdInterleavedAdapter;
import app.skins.ui.AdMobNativeAdViewHolder;
import app.skins.ui.SkinAdapter;
import app.skins.ui.SkinViewHolder;
import ads.AdsConfig;
import ads.AdsHelper;
import model.SkinItem;

public class SkinsPageTest extends AppTestBase {
    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.recImage);
    }

    /**
     * Reads the HTML last passed to the cell's WebView through loadData and URL-decodes it as
     * UTF-8, so checks look for plain text. The cast means the position must hold a skin, not the
     * ad.
     */
    private static String page(RecyclerView.ViewHolder holder) throws Exception {
        return URLDecoder.decode(shadowOf(((SkinViewHolder) holder).webView).getLastLoadData().data, "utf-8");
    }

    /**
     * Waiting for every served title means every grid position is bound before a test clicks one.
     */
    private MainActivity startWithSkins() throws Exception {
        MainActivity main = startMain();
        waitFor(() -> titles(main).size() == SERVED_SKINS);
        return main;
    }

    private SkinActivity openSkin(MainActivity main, int position) {
        grid(main).holders.get(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
    }

    @Test
    public void onlineGridShowsServedSkinsWithAnAdSlotAfterTheNinth() throws Exception {
        MainActivity main = startWithSkins();
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= SERVED_SKINS; i++) {
            expected.add("Served " + i);
        }
        assertEquals(expected, titles(main));
        // Positions 0 to 8 are skins 1 to 9, and position 10 is skin 10 because position 9 holds
        // the ad.
        assertTrue(page(grid(main).holders.get(0)).contains("url('" + server.url("/skin1.png") + "')"));
        assertTrue(page(grid(main).holders.get(10)).contains("url('" + server.url("/skin10.png") + "')"));

        RecyclerView.ViewHolder ad = grid(main).holders.get(9);
        assertTrue(ad instanceof AdMobNativeAdViewHolder);
        // Weight is the span the grid gave the position, so 3 means the ad fills all three
        // columns. Nine one-span skins fill three rows, so the ad opens a fourth row. Skin 10
        // cannot join that full row, which leaves the ad alone in it.
        assertEquals(3f, ((LinearLayout.LayoutParams) ad.itemView.getLayoutParams()).weight, 0f);
        assertEquals(1, ((ViewGroup) ad.itemView.getParent()).getChildCount());
        RelativeLayout slot = ad.itemView.findViewById(R.id.layAds);
        // The ad slot's first child must be a label reading Ad.
        assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void skinUrlIsEscapedInTheViewerPage() throws Exception {
        AdsConfig.showNativeAds = "0";
        // The served list becomes one skin whose install_skin holds a quote, a parenthesis, a
        // semicolon and angle brackets.
        Files.writeString(new File(folder.getRoot(), "skins.json").toPath(),
                "{\"Skin\":[{\"id\":1,\"name_skin\":\"Quote\",\"install_skin\":\"a');<b>\"}]}");
        MainActivity main = startMain();
        waitFor(() -> titles(main).size() == 1);
        assertEquals(1, grid(main).holders.size());
        // Each quote or angle bracket becomes a CSS hex escape ended by a space. The value a');<b>
        // turns into a, then \27 and a space, then );, then \3c and a space, then b, then \3e and
        // a space. This way the quote cannot end the url('...') string early.
        assertTrue(page(grid(main).holders.get(0)).contains("url('a\\27 );\\3c b\\3e ')"));
    }

    @Test
    public void failingRequestOrBadListShowsError() throws Exception {
        AdsHelper.dataUrl = server.url("/missing.json");
        MainActivity main = startMain();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // A missing file must give an Error toast that carries the 404 status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertTrue(titles(main).isEmpty());

        // An entry without install_skin must be rejected, with a toast naming that field and no
        // titles shown; a second main screen is started after dataUrl changes.
        Files.writeString(new File(folder.getRoot(), "bad.json").toPath(), "{\"Skin\":[{\"id\":1,\"name_skin\":\"No file\"}]}");
        AdsHelper.dataUrl = server.url("/bad.json");
        MainActivity bad = startMain();
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("install_skin"));
        assertTrue(titles(bad).isEmpty());
    }

    @Test
    public void adListPassesAChangeOnToTheListThatShowsIt() throws Exception {
        MainActivity main = startWithSkins();
        RecyclerView list = new RecyclerView(main, null);
        // A second adapter built from the static config shows the same skins as the main grid;
        // with N served skins it gives N+1 holders, the extra one being the ad slot.
        AdInterleavedAdapter withAds = new AdInterleavedAdapter(AdInterleavedAdapter.config);
        list.setAdapter(withAds);
        assertEquals(SERVED_SKINS + 1, list.holders.size());
        // Removing from the shared SkinAdapter.items and notifying only the ad adapter must
        // rebuild this list. Position 10 exists above, so N is at least 11, and the remaining N−1
        // skins still get the ad after the ninth, giving N holders.
        SkinAdapter.items.remove(0);
        withAds.notifyDataSetChanged();
        assertEquals(SERVED_SKINS, list.holders.size());
    }

    @Test
    public void offlineGridComesFromTheBundledJson() {
        offline();
        MainActivity main = startMain();
        // The bundled list has 12 skins, must be shown without waiting, and also places the ad at
        // position 9.
        assertEquals(12, titles(main).size());
        assertEquals(Arrays.asList("Steve Classic", "Alex Explorer"), titles(main).subList(0, 2));
        assertTrue(grid(main).holders.get(9) instanceof AdMobNativeAdViewHolder);
    }

    @Test
    public void skinDetailOpensWithInterstitialAndLoadingViewGoesAfterTwoSeconds() throws Exception {
        MainActivity main = startWithSkins();
        openSkin(main, 0);
        openSkin(main, 0);
        // Opening position 0 twice shows no interstitial; the third opening shows the first one.
        assertEquals(0, InterstitialAd.shownCount);
        SkinActivity skin = openSkin(main, 1);
        assertEquals(1, InterstitialAd.shownCount);

        // position is the adapter position clicked, so the detail shows the second served skin's
        // title and URL.
        assertEquals(1, skin.position);
        assertEquals("Served 2", ((TextView) skin.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(server.url("/skin2.png"), shadowOf(skin.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, skin.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, skin.loadingView.getVisibility());

        skin.findViewById(R.id.btnBack).performClick();
        assertTrue(skin.isFinishing());
    }

    @Test
    public void favoriteToggleStoresAndRemovesTheSkin() throws Exception {
        MainActivity main = startWithSkins();
        SkinActivity skin = openSkin(main, 2);
        // Position 2 is id 3; gray means not stored, and one click stores that id.
        assertEquals("gray", skin.favoriteButton.getTag());
        skin.favoriteButton.performClick();
        assertEquals("red", skin.favoriteButton.getTag());
        assertEquals(Arrays.asList(new SkinItem(3, "", "")), ImageRepository.loadFavorites(skin));

        SkinActivity again = openSkin(main, 2);
        // A new detail screen for the same skin must start red, so the state comes from storage
        // rather than from the earlier activity.
        assertEquals("red", again.favoriteButton.getTag());
        again.favoriteButton.performClick();
        assertEquals("gray", again.favoriteButton.getTag());
        assertTrue(ImageRepository.loadFavorites(again).isEmpty());
    }

    @Test
    public void downloadAndInstallSaveTheServedPng() throws Exception {
        MainActivity main = startWithSkins();
        // Before the ad slot the id is one more than the position: position 3 is id 4, position 4
        // is id 5.
        assertDownloads(openSkin(main, 3), 4);
        assertInstalls(openSkin(main, 4), 5);
    }

    @Test
    public void failedDownloadsTellAndSaveNothing() throws Exception {
        // The list becomes two skins: id 5 with the droppingUrl URL and id 1 with a served PNG.
        Files.writeString(new File(folder.getRoot(), "skins.json").toPath(), "{\"Skin\":[{\"id\":5,\"name_skin\":\"Cut\",\"install_skin\":\""
                + droppingUrl() + "\"},{\"id\":1,\"name_skin\":\"Gone\",\"install_skin\":\"" + server.url("/skin1.png") + "\"}]}");
        MainActivity main = startMain();
        waitFor(() -> titles(main).size() == 2);
        assertDownloadFails(openSkin(main, 0), R.id.btnInstall, 5);
        SkinActivity gone = openSkin(main, 1);
        // Here the detail opens before the server stops, the reverse of the Favorites test, and
        // the buttons are swapped, Install for the droppingUrl skin and Download for the stopped
        // server.
        server.stop();
        assertDownloadFails(gone, R.id.btnDownload, 1);
    }

    @Test
    public void webClientsBlankFailedPagesAndLayFullscreenVideoOverTheWindow() throws Exception {
        SkinActivity skin = openSkin(startWithSkins(), 0);
        // A client built from the activity alone toasts about the connection and blanks the page
        // with about:blank on an error.
        new SkinWebViewClient(skin).onReceivedError(skin.webView, -2, "offline", server.url("/skin1.png"));
        assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("about:blank", shadowOf(skin.webView).getLastLoadedUrl());

        FullscreenChromeClient chrome = new FullscreenChromeClient(skin, 1);
        ViewGroup decor = (ViewGroup) skin.getWindow().getDecorView();
        // A known orientation and the current flags are saved first, so hiding the video can be
        // checked to restore both.
        skin.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int flags = decor.getSystemUiVisibility();
        View video = new View(skin);
        boolean[] hidden = {false};
        // The callback only records that it ran; onHideCustomView must call it.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // The video view goes straight into the window's decor view and the system UI flags change
        // to the asserted value; a default poster exists while it is shown.
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertTrue(chrome.getDefaultVideoPoster() != null);

        // Hiding must remove the view, restore the saved flags and orientation, call the callback
        // and leave the poster null.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, skin.getRequestedOrientation());
        assertTrue(hidden[0]);
        assertNull(chrome.getDefaultVideoPoster());
    }
}
