// Stand-in for Play Core's ReviewManager (an app-store service, not to be had here): the review
// request succeeds unless a test sets failure.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public static Exception failure;
    public ReviewInfo launchedWith;

    public Task requestReviewFlow() {
        return new Task(failure == null ? new ReviewInfo() : null, failure);
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Records only; no review dialog shows, unlike Play Core.
        launchedWith = reviewInfo;
        return new Task(null, null);
    }
}
