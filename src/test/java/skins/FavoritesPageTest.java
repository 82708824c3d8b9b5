/*
 * Drives the Favorites tab of the main screen through Robolectric. Favorites are written with
 * ImageRepository before the main activity starts, the tab is clicked, and clicking a grid cell
 * starts FavoriteSkinActivity from the intent the main screen fires. The tests check the empty
 * list and that a skin marked on the Skins tab's detail screen joins the stored ones. On the
 * detail screen they check the title, loaded URL, interstitial count, loading view and favorite
 * toggle. They also check the download and install buttons against served and failing URLs.
 */
package skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;
import com.kolekhui.skindecadres.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.skins.data.ImageRepository;
import model.SkinItem;

public class FavoritesPageTest extends AppTestBase {
    /**
     * Saving happens before startMain and the tab click, so the list is already stored when the
     * Favorites tab is shown; with no arguments an empty list is stored.
     */
    private MainActivity favoritesPage(SkinItem... favorites) {
        ImageRepository.saveFavorites(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(favorites)));
        MainActivity main = startMain();
        main.findViewById(R.id.tabFavorites).performClick();
        return main;
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call consumes the
     * one start its click caused; setup() creates, starts and resumes the activity before it is
     * returned.
     */
    private FavoriteSkinActivity openFavorite(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recImage);
        grid.holders.get(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FavoriteSkinActivity.class, intent).setup().get();
    }

    @Test
    public void emptyWithNothingStored() {
        MainActivity main = startMain();
        main.findViewById(R.id.tabFavorites).performClick();
        // Nothing was saved in this test, so the tab must show no titles.
        assertEquals(Collections.emptyList(), titles(main));
    }

    @Test
    public void showsStoredFavoritesAndThoseAddedOnTheSkinDetail() throws Exception {
        MainActivity main = favoritesPage(new SkinItem(7, "Kept", server.url("/skin7.png")));
        assertEquals(Arrays.asList("Kept"), titles(main));

        main.findViewById(R.id.tabSkins).performClick();
        waitFor(() -> titles(main).size() == SERVED_SKINS);
        RecyclerView grid = main.findViewById(R.id.recImage);
        // Grid position 1 holds the second served skin, so the detail opened here marks the skin
        // titled Served 2.
        grid.holders.get(1).itemView.performClick();
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        skin.favoriteButton.performClick();

        main.findViewById(R.id.tabFavorites).performClick();
        // The stored favorite must come first and the one just added after it.
        assertEquals(Arrays.asList("Kept", "Served 2"), titles(main));
    }

    @Test
    public void favoriteDetailShowsTheSkinAndTogglesIt() {
        MainActivity main = favoritesPage(new SkinItem(1, "First", server.url("/skin1.png")), new SkinItem(2, "Second", server.url("/skin2.png")));
        openFavorite(main, 0);
        openFavorite(main, 0);
        FavoriteSkinActivity favorite = openFavorite(main, 1);
        // InterstitialAd.shownCount is static and counts across all three openings, which together
        // must have shown exactly one interstitial.
        assertEquals(1, InterstitialAd.shownCount);
        assertEquals("Second", ((TextView) favorite.findViewById(R.id.txtTitle)).getText().toString());
        // Position 1 is the second stored favorite, so its title is Second and its skin2.png URL
        // is loaded.
        assertEquals(server.url("/skin2.png"), shadowOf(favorite.webView).getLastLoadedUrl());
        // The tag red marks a skin stored as a favorite; gray, below, marks one that is not.
        assertEquals("red", favorite.favoriteButton.getTag());
        assertEquals(View.VISIBLE, favorite.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading view hides only after two seconds of main-looper time.
        assertEquals(View.GONE, favorite.loadingView.getVisibility());

        favorite.favoriteButton.performClick();
        assertEquals("gray", favorite.favoriteButton.getTag());
        // Unmarking removes id 2 and keeps id 1; the expected items are built from the id with an
        // empty name and URL.
        assertEquals(Arrays.asList(new SkinItem(1, "", "")), ImageRepository.loadFavorites(favorite));
        favorite.favoriteButton.performClick();
        assertEquals("red", favorite.favoriteButton.getTag());
        assertEquals(Arrays.asList(new SkinItem(1, "", ""), new SkinItem(2, "", "")), ImageRepository.loadFavorites(favorite));

        favorite.findViewById(R.id.btnBack).performClick();
        assertTrue(favorite.isFinishing());
    }

    @Test
    public void downloadAndInstallSaveTheServedPng() throws Exception {
        MainActivity main = favoritesPage(new SkinItem(3, "Third", server.url("/skin3.png")), new SkinItem(6, "Sixth", server.url("/skin6.png")));
        // The favorites are ids 3 and 6, so each assertion gets the id of the skin its detail
        // screen shows, download on one and install on the other.
        assertDownloads(openFavorite(main, 0), 3);
        assertInstalls(openFavorite(main, 1), 6);
    }

    @Test
    public void failedDownloadsTellAndSaveNothing() throws Exception {
        MainActivity main = favoritesPage(new SkinItem(5, "Cut", droppingUrl()), new SkinItem(6, "Gone", server.url("/skin6.png")));
        assertDownloadFails(openFavorite(main, 0), R.id.btnDownload, 5);
        // Stopping the server before the second detail opens leaves its served PNG unreachable, so
        // Install must fail for id 6 as Download did for the droppingUrl item.
        server.stop();
        assertDownloadFails(openFavorite(main, 1), R.id.btnInstall, 6);
    }
}
