package skins;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SplashActivity;
import com.kolekhui.skindecadres.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import ads.AdsHelper;

/**
 * Starts the app in Robolectric with the content server stand-in, lets the splash open the main
 * screen and prints what each page shows. Not named like a test: run it with
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppLauncher extends AppTestBase {
    @Test
    public void start() throws Exception {
        // Printed first, so the output shows which server the pages below loaded from.
        System.out.println("Content server: " + AdsHelper.dataUrl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock by two seconds, so the splash timer fires and starts the
        // main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records the started intent instead of launching it, so the main screen is
        // built from it below.
        Intent started = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash opened " + started.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Skins load off the UI thread from the served JSON, so this waits until rows appear.
        waitFor(() -> !titles(main).isEmpty());
        System.out.println("Skins: " + titles(main));
        main.findViewById(R.id.tabFavorites).performClick();
        System.out.println("Favorites: " + titles(main));
        main.findViewById(R.id.tabMore).performClick();
        // The More list comes from the server as well, so this waits again after switching tabs.
        waitFor(() -> !titles(main).isEmpty());
        System.out.println("More: " + titles(main));
        main.findViewById(R.id.tabPrivacy).performClick();
        WebView policy = main.findViewById(R.id.webpri);
        System.out.println("Privacy: " + shadowOf(policy).getLastLoadedUrl());
    }
}
