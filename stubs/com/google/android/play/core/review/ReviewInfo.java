// Stand-in for Play Core's ReviewInfo (an app-store service, not to be had here).
package com.google.android.play.core.review;

public class ReviewInfo {
}
