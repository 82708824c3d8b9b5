/*
 * One queue shared by the whole process, created on first use under a lock. add runs
 * SkinRequest.fetch on a thread pool and posts either the body or the RequestError to the main
 * looper, so listeners may touch views directly.
 */
package request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.RequestError;

/**
 * The app's request queue: runs each request off the UI thread and delivers its outcome on the UI
 * thread.
 */
public final class RequestQueue {
    private static RequestQueue queue;
    /**
     * Cached pool threads are created as requests arrive and reused when idle; marking them daemon
     * means idle threads never keep the JVM running.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "request");
        thread.setDaemon(true);
        return thread;
    });

    /** The app's request queue. */
    public static synchronized RequestQueue getInstance(Context context) {
        // Synchronized, so two threads calling at once cannot create two queues.
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }

    public void add(SkinRequest request) {
        executor.execute(() -> {
            Handler mainThread = new Handler(Looper.getMainLooper());
            try {
                String body = request.fetch();
                mainThread.post(() -> request.responseListener.onResponse(body));
            } catch (RequestError error) {
                mainThread.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
    }
}
