/*
 * Listens to a Play Core review task and only logs how it ended: completion with its success flag,
 * or failure with the exception. It changes no app state.
 */
package app.skins.review;

import android.util.Log;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

/**
 * Logs how the review flow ended.
 */
public final class ConsentErrorCallback implements OnCompleteListener, OnFailureListener {
    @Override
    public final void onComplete(Task task) {
        Log.d("Review", "review flow complete, successful: " + task.isSuccessful());
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("Review", "review flow failed", exc);
    }
}
