// Stand-in for Play Core's Task (an app-store service, not to be had here): a task that is
// already finished, with a result or a failure; listeners are told at once.
package com.google.android.play.core.tasks;

public class Task {
    private final Object result;
    private final Exception failure;

    public Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    public Object getResult() {
        // Gives null on failure; Play Core's Task throws instead.
        return result;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
