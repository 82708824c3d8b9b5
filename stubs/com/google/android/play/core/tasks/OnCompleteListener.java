// Stand-in for Play Core's OnCompleteListener (an app-store service, not to be had here).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
