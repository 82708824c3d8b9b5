/*
 * Downloads one file from a URL into the app folder off the UI thread and posts the outcome to the
 * skin activity's UI thread. Both modes copy the file the same way. On success mode 0 hands
 * DownloadCallback code 19 and any other mode 20, and a failure in either mode hands 21. The task
 * passes itself along, so its fields carry the progress dialog, the URL and the file name to the
 * callback.
 */
package app.skins;

import android.app.ProgressDialog;

import com.kimganteng.alienpremiumskin.MainActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class SkinFileDownloadTask implements Runnable {
    public final int mode;
    public final SkinActivity activity;
    public final ProgressDialog progressDialog;
    public final String url;
    public final String fileName;

    public SkinFileDownloadTask(SkinActivity skinActivity, String url, String fileName, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.activity = skinActivity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    URLConnection openConnection = new URL(url).openConnection();
                    // A read silent for 15 s or a connect attempt over 30 s throws and ends in the
                    // failure callback.
                    openConnection.setReadTimeout(15000);
                    openConnection.setConnectTimeout(30000);
                    // The stream buffers 5120 bytes, the same size as the copy buffer.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(openConnection.getInputStream(), 5120);
                    // The target path joins appFolder and the file name as plain strings. Both
                    // streams close when the block ends, whether or not an error occurred.
                    try (bufferedInputStream; FileOutputStream fileOutputStream = new FileOutputStream(MainActivity.appFolder + fileName)) {
                        byte[] buffer = new byte[5120];
                        while (true) {
                            // Each pass copies up to 5120 bytes; -1 marks the end of the stream,
                            // e.g. 6000 bytes might arrive as 5120 and then 880.
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.flush();
                    } catch (Exception e) {
                        // A file the copy had begun is left partial: remove it.
                        new File(MainActivity.appFolder + fileName).delete();
                        // The rethrow reaches the outer catch, so the failure code is posted after
                        // the partial file is removed.
                        throw e;
                    }
                    // Posted only after the whole file has been written, flushed and closed.
                    activity.runOnUiThread(new DownloadCallback(19, this));
                    return;
                } catch (Exception e) {
                    // Catches everything, including a bad URL, a failed connection and a failed
                    // write.
                    activity.runOnUiThread(new DownloadCallback(21, this));
                    return;
                }
            default:
                try {
                    URLConnection openConnection2 = new URL(url).openConnection();
                    openConnection2.setReadTimeout(15000);
                    openConnection2.setConnectTimeout(30000);
                    BufferedInputStream bufferedInputStream2 = new BufferedInputStream(openConnection2.getInputStream(), 5120);
                    try (bufferedInputStream2; FileOutputStream fileOutputStream2 = new FileOutputStream(MainActivity.appFolder + fileName)) {
                        byte[] buffer2 = new byte[5120];
                        while (true) {
                            int read2 = bufferedInputStream2.read(buffer2);
                            if (read2 == -1) {
                                break;
                            }
                            fileOutputStream2.write(buffer2, 0, read2);
                        }
                        fileOutputStream2.flush();
                    } catch (Exception e) {
                        new File(MainActivity.appFolder + fileName).delete();
                        throw e;
                    }
                    // Same as mode 0, except that success posts 20.
                    activity.runOnUiThread(new DownloadCallback(20, this));
                    return;
                } catch (Exception e) {
                    activity.runOnUiThread(new DownloadCallback(21, this));
                    return;
                }
        }
    }
}
