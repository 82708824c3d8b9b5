// Stand-in for Play Core's AppUpdateInfo (an app-store service, not to be had here).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    /** Update availability: 1 none, 2 available, 3 in progress. */
    private final int updateAvailability;
    /** Install status: 11 downloaded. */
    private final int installStatus;
    private final boolean flexibleAllowed;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, boolean flexibleAllowed) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // Immediate updates (type 1) are never allowed in this stub, unlike Play Core, which can
        // allow them.
        return options.type == 0 && flexibleAllowed;
    }
}
