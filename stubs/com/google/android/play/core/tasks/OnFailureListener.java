// Stand-in for Play Core's OnFailureListener (an app-store service, not to be had here).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
