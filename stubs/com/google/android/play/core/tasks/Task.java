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

    /** Whether it succeeded. */
    public boolean i() {
        return failure == null;
    }

    /** The result. */
    public Object g() {
        return result;
    }

    /** Adds a failure listener. */
    public Task a(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    /** Adds a complete listener. */
    public Task b(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    /** Adds a success listener. */
    public Task e(OnSuccessListener listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
