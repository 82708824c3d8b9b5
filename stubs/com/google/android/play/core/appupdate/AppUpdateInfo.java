// Stand-in for Play Core's AppUpdateInfo (an app-store service, not to be had here).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** Package name. */
    public final String a;
    /** Available version code. */
    public final int b;
    /** Update availability: 1 none, 2 available, 3 in progress. */
    public final int c;
    /** Install status: 11 downloaded. */
    public final int d;
    private final boolean immediateAllowed;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, boolean immediateAllowed) {
        this.a = packageName;
        this.b = availableVersionCode;
        this.c = updateAvailability;
        this.d = installStatus;
        this.immediateAllowed = immediateAllowed;
    }

    /** The options when their update type is allowed, else null. */
    public AppUpdateOptions a(AppUpdateOptions options) {
        return options.type == 0 && immediateAllowed ? options : null;
    }
}
