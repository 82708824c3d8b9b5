/*
 * Handles the results of Play Core tasks for the main activity. One object serves as completion,
 * failure and success listener, and the int mode decides what a success means. When a review-info
 * request completes, the review flow is launched, and any failure shows a short toast. In mode 2 a
 * success carries update info and leads to starting an update, showing the update snackbar or
 * reporting that none exists. Every other mode only checks whether a downloaded update is waiting.
 * Mode 2 registers a mode 3 listener after it starts the flow, so the two checks run in that
 * order.
 */
package app.skins;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.kimganteng.alienpremiumskin.MainActivity;

import app.skins.review.ConsentErrorCallback;

public final class AppUpdateListener implements OnCompleteListener, OnFailureListener, OnSuccessListener {
    /**
     * Set at construction; onSuccess runs the first update check for 2 and the install-status
     * check for any other value.
     */
    public final int mode;
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // com.google.android.play.core.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Toast.makeText(activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MainActivity mainActivity = activity;
        // A failed task is ignored, since only a successful one has a ReviewInfo result to hand to
        // launchReviewFlow.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task task2 = mainActivity.reviewManager.launchReviewFlow(mainActivity, reviewInfo);
            // ConsentErrorCallback receives both the completion and the failure of the review
            // flow.
            task2.addOnCompleteListener(new ConsentErrorCallback());
            task2.addOnFailureListener(new ConsentErrorCallback());
        }
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 2:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                MainActivity mainActivity = activity;
                int availableVersionCode = appUpdateInfo.availableVersionCode();
                int updateAvailability = appUpdateInfo.updateAvailability();
                Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" + availableVersionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + appUpdateInfo.installStatus());
                // Availability 2 means an update is available; the options check confirms the
                // flexible type (0) is allowed before starting it.
                if (updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                    try {
                        mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity);
                        // Once the flow has started, update info is fetched again and a mode 3
                        // listener checks whether the install is already downloaded.
                        mainActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(mainActivity, 3));
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    Log.d("UpdateAvailable", "update is there ");
                    return;
                }
                // Availability 3 is a developer-triggered update already in progress, so the
                // snackbar is shown instead of a second flow being started.
                if (updateAvailability == 3) {
                    Log.d("Update", "3");
                    mainActivity.showUpdateSnackbar();
                    return;
                } else {
                    Toast.makeText(mainActivity, "No Update Available", Toast.LENGTH_SHORT).show();
                    Log.d("NoUpdateAvailable", "update is not there ");
                    return;
                }
            default:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                // Install status 11 is DOWNLOADED: the update is on the device and ready to
                // install, so the snackbar is shown; other statuses do nothing.
                if (appUpdateInfo2.installStatus() == 11) {
                    activity.showUpdateSnackbar();
                }
                return;
        }
    }
}
