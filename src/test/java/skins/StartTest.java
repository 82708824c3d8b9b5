/*
 * Follows the app from the splash screen into the main screen. No activity is started after one
 * second of main-looper time. After two seconds MainActivity has been started and the splash is
 * finishing. The main screen built from that intent opens on page 0, a SkinListFragment, whose
 * grid fills with the served skins in order.
 */
package skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import skin.ui.SkinListFragment;

public class StartTest extends AppTestBase {
    @Test
    public void splashOpensMainAfterTwoSecondsAndMainShowsTheSkins() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Time advances in two one-second steps, so the start must come after the first second and
        // by the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(main.fragments.get(0) instanceof SkinListFragment);
        waitFor(() -> titles(main).size() == SERVED_SKINS);
        assertEquals(Arrays.asList("Served 1", "Served 2", "Served 3"), titles(main).subList(0, 3));
    }
}
