// Stand-in for Play Core's AppUpdateOptions (an app-store service, not to be had here).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    /** 0 flexible, 1 immediate. */
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    public static Builder newBuilder(int type) {
        return new Builder(type);
    }

    public static class Builder {
        private final int type;

        Builder(int type) {
            this.type = type;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(type);
        }
    }
}
