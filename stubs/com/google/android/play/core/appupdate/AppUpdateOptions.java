// Stand-in for Play Core's AppUpdateOptions (an app-store service, not to be had here).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    /** 0 immediate, 1 flexible. */
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    /** A builder for an update type. */
    public static Builder c(int type) {
        return new Builder(type);
    }

    public static class Builder {
        private final int type;

        Builder(int type) {
            this.type = type;
        }

        /** Builds the options. */
        public AppUpdateOptions a() {
            return new AppUpdateOptions(type);
        }
    }
}
