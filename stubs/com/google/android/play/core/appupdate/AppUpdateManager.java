// Stand-in for Play Core's AppUpdateManager (an app-store service, not to be had here): answers
// "no update" unless a test sets answer or failure.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    public static AppUpdateInfo answer;
    public static Exception failure;

    private final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public AppUpdateInfo flowStartedFor;
    public boolean updateCompleted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task getAppUpdateInfo() {
        AppUpdateInfo info = answer != null ? answer : new AppUpdateInfo(context.getPackageName(), 0, 1, 0, false);
        return new Task(failure == null ? info : null, failure);
    }

    /**
     * This stub only records info; Play Core launches the update flow.
     */
    public void startUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        flowStartedFor = info;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Only sets a flag; Play Core installs the downloaded update.
     */
    public void completeUpdate() {
        updateCompleted = true;
    }
}
