/*
 * Checks the in-app update and review handling that the main screen runs as it starts. Each test
 * sets the static answer or failure on AppUpdateManager or ReviewManager before startMain. It then
 * reads the results from the screen's managers, the toasts and the alert dialogs: whether a flow
 * started, a restart prompt appeared, the update completed, a listener was registered or a review
 * launched.
 */
package skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewManager;
import com.kimganteng.alienpremiumskin.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.skins.InstallStateListener;

public class UpdateAndReviewTest extends AppTestBase {
    /**
     * Only the availability code, install status and flexible flag vary; the other two arguments
     * stay fixed.
     */
    private static AppUpdateInfo update(int availability, int installStatus, boolean flexibleAllowed) {
        return new AppUpdateInfo("com.kolekhui.skindecadres", 2, availability, installStatus, flexibleAllowed);
    }

    @Test
    public void noUpdateIsTold() {
        startMain();
        // With no answer set the check must toast No Update Available and open no dialog.
        assertTrue(ShadowToast.showedToast("No Update Available"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void availableUpdateStartsTheFlowAndRechecksTheDownload() {
        AppUpdateManager.answer = update(2, 11, true);
        MainActivity main = startMain();
        // Availability 2 with flexible updates allowed must start the flow for this very info
        // object, and install status 11 brings up a dialog as well.
        assertSame(AppUpdateManager.answer, main.appUpdateManager.flowStartedFor);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(ShadowToast.showedToast("No Update Available"));
    }

    @Test
    public void updateWithoutFlexibleTypeIsNotStarted() {
        AppUpdateManager.answer = update(2, 0, false);
        MainActivity main = startMain();
        // The same availability without the flexible type starts nothing and falls back to the No
        // Update toast.
        assertNull(main.appUpdateManager.flowStartedFor);
        assertTrue(ShadowToast.showedToast("No Update Available"));
    }

    @Test
    public void updateInProgressOffersRestartThatCompletesIt() {
        AppUpdateManager.answer = update(3, 2, true);
        MainActivity main = startMain();
        assertNull(main.appUpdateManager.flowStartedFor);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(main.appUpdateManager.updateCompleted);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Availability 3 starts no new flow but prompts; the positive button completes the update
        // only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.appUpdateManager.updateCompleted);
    }

    @Test
    public void failedCheckIsTold() {
        AppUpdateManager.failure = new Exception("no store");
        startMain();
        // A failing check must toast In-App Request Failed.
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installStateOffersRestartOnlyWhenDownloaded() {
        MainActivity main = startMain();
        // Exactly one install-state listener is registered at start; status 2 must not prompt,
        // status 11 must.
        assertEquals(1, main.appUpdateManager.listeners.size());
        InstallStateListener listener = (InstallStateListener) main.appUpdateManager.listeners.get(0);
        listener.onStateUpdate(new InstallState(2));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        listener.onStateUpdate(new InstallState(11));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void reviewFlowLaunchesOnlyAfterASuccessfulRequest() {
        assertTrue(startMain().reviewManager.launchedWith != null);
        // The failure is set after the first start, so only the second main screen's review
        // request fails and launches nothing.
        ReviewManager.failure = new Exception("no review");
        assertNull(startMain().reviewManager.launchedWith);
    }
}
