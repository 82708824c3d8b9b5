/*
 * Base for the Robolectric tests. Before each test it writes SERVED_SKINS skin PNGs, a more.png
 * and a skins.json into a temporary folder served by ContentServer, points AdsHelper.dataUrl at
 * that file and resets the static state the tests change. Its helpers start MainActivity, pump the
 * main looper until background work is done, check what Download, Install and a failed download
 * leave behind, open a server that cuts a response short, and read the visible row titles.
 */
package skins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.kimganteng.alienpremiumskin.MainActivity;
import com.kolekhui.skindecadres.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdsConfig;
import ads.AdsHelper;
import contentserver.ContentServer;

/** Serves skins from the content server stand-in and starts the app's screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Number of skins in skins.json; ids run from 1 to this value, so 10 gives skin1.png through
     * skin10.png.
     */
    public static final int SERVED_SKINS = 10;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected ContentServer server;

    @Before
    public void serve() throws Exception {
        // The server's root is the temporary folder, which is new for each test.
        server = new ContentServer(folder.getRoot());
        StringBuilder skins = new StringBuilder();
        for (int i = 1; i <= SERVED_SKINS; i++) {
            Files.write(new File(folder.getRoot(), "skin" + i + ".png").toPath(), skinBytes(i));
            // Each entry has "id", "name_skin" and "install_skin" keys, and the comma goes only
            // before entries after the first. For example, i = 2 appends
            // ,{"id":2,"name_skin":"Served 2","install_skin":"<url of /skin2.png>"}.
            skins.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name_skin\":\"Served ").append(i)
                    .append("\",\"install_skin\":\"").append(server.url("/skin" + i + ".png")).append("\"}");
        }
        Files.write(new File(folder.getRoot(), "more.png").toPath(), skinBytes(0));
        // Two "More" entries: one whose image is served over HTTP and one whose image is an asset
        // path, so both kinds of image source are covered.
        String more = "{\"title\":\"Served More\",\"image\":\"" + server.url("/more.png") + "\",\"link\":\"" + server.url("/page") + "\"},"
                + "{\"title\":\"Asset More\",\"image\":\"more/more_apps.png\",\"link\":\"https://skins.example/more\"}";
        // The document has top-level "Skin" and "More" arrays; RecentLoadListener reads the "More"
        // one.
        Files.writeString(new File(folder.getRoot(), "skins.json").toPath(), "{\"Skin\":[" + skins + "],\"More\":[" + more + "]}");
        // Static fields outlive a single test, so the data URL, interstitial counters, canned
        // update and review answers, and the native ad switch are all reset before every test.
        AdsHelper.dataUrl = server.url("/skins.json");
        AdsHelper.calls = 0;
        InterstitialAd.shownCount = 0;
        AppUpdateManager.answer = null;
        AppUpdateManager.failure = null;
        ReviewManager.failure = null;
        AdsConfig.showNativeAds = "1";
    }

    @After
    public void stop() {
        // Pairs with serve, so each test gets its own server.
        server.stop();
    }

    /** The PNG the server holds for a skin: a 1x1 image, told apart by a byte after its end. */
    public static byte[] skinBytes(int i) {
        // Decodes one fixed PNG, then appends a single byte holding i, so each skin's file has
        // distinct contents. For example, i = 3 gives the PNG bytes followed by 0x03. Only the low
        // 8 bits of i survive the cast, so ids 1 and 257 would give identical files.
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);
        byte[] bytes = java.util.Arrays.copyOf(png, png.length + 1);
        bytes[png.length] = (byte) i;
        return bytes;
    }

    public static void offline() {
        // Clears the active network, so app code that checks connectivity finds none.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    public static MainActivity startMain() {
        // setup takes the activity through create, start and resume, so onCreate's update and
        // review requests have already been made when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, at least five seconds in all, give
        // request threads time to finish and post to the main looper; the assertion fails if the
        // condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Download on a skin detail saves the served PNG, dismisses the dialog and tells the path. */
    public static void assertDownloads(Activity detail, int skinId) throws Exception {
        detail.findViewById(R.id.btnDownload).performClick();
        // Taken right after the click because download shows its dialog before starting its
        // thread.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog closing shows that DownloadCallback has run, and it shows the toast in the
        // same step.
        waitFor(() -> !dialog.isShowing());
        // The same name download builds: appFolder plus "/skin_" + id + ".png".
        File saved = new File(MainActivity.appFolder, "skin_" + skinId + ".png");
        assertArrayEquals(skinBytes(skinId), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    /** Install on a skin detail saves the served PNG and hands it to an app that views it. */
    public static void assertInstalls(Activity detail, int skinId) throws Exception {
        detail.findViewById(R.id.btnInstall).performClick();
        // Waits for the started activity rather than for the dialog, because the callback
        // dismisses the dialog first and only then starts the view intent.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent view = shadowOf(detail).getNextStartedActivity();
        File saved = new File(MainActivity.appFolder, "skin_" + skinId + ".png");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertEquals(saved.getPath(), view.getData().getPath());
        assertArrayEquals(skinBytes(skinId), Files.readAllBytes(saved.toPath()));
        // Checks that the dialog was dismissed as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A failed download dismisses the dialog, says so and leaves no skin file and no app opened. */
    public static void assertDownloadFails(Activity detail, int button, int skinId) throws Exception {
        detail.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A failed download must leave no file for this skin.
        assertFalse(new File(MainActivity.appFolder, "skin_" + skinId + ".png").exists());
        // Null means no activity was started, the view intent included.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The URL of a one-time server that sends the start of a body, then drops the connection. */
    public static String droppingUrl() throws IOException {
        // Port 0 picks a free port; the listener is bound to loopback with a backlog of one and
        // accepts a single client.
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Try-with-resources closes the client and the listener after one exchange, and that
            // close is what cuts the response short.
            try (listener; Socket client = listener.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads request header lines up to the blank line that ends them.
                while (!request.readLine().isEmpty()) {
                }
                // Declares a chunk of 0x400 (1024) bytes but sends only three before closing, so a
                // client reading the body reaches end of stream partway through.
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\nPNG".getBytes());
            } catch (IOException e) {
                // A failure here surfaces only as an uncaught exception on this server thread.
                throw new AssertionError(e);
            }
        }).start();
        // The path can be anything, because the server never looks at the request line.
        return "http://127.0.0.1:" + listener.getLocalPort() + "/cut.png";
    }

    /** The titles of the rows that a page's list shows, ad slots left out. */
    public static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recImage);
        // Holders without a txtCategory view, such as ad slots, are skipped.
        for (RecyclerView.ViewHolder holder : list.holders) {
            TextView title = holder.itemView.findViewById(R.id.txtCategory);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
