// Stand-in for Play Core's OnSuccessListener (an app-store service, not to be had here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
