/*
 * Watches the install state of an in-app update and shows the main activity's update snackbar once
 * the download has finished.
 */
package app.skins;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.kimganteng.alienpremiumskin.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Status 11 is DOWNLOADED; every other state update is ignored.
        if (installState.installStatus() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            this.activity.showUpdateSnackbar();
        }
    }
}
