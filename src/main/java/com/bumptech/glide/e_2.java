package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.SkinRequest;

/**
 * The app's request queue: runs each request off the UI thread and delivers its outcome on the UI
 * thread.
 */
public final class e_2 {
    private static e_2 queue;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "request");
        thread.setDaemon(true);
        return thread;
    });

    /** The app's request queue. */
    public static synchronized e_2 F(Context context) {
        if (queue == null) {
            queue = new e_2();
        }
        return queue;
    }

    /** Queues a request. */
    public void a(SkinRequest request) {
        executor.execute(() -> {
            Handler mainThread = new Handler(Looper.getMainLooper());
            try {
                String body = request.fetch();
                mainThread.post(() -> request.responseListener.onResponse(body));
            } catch (network.RequestError error) {
                mainThread.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
    }
}
