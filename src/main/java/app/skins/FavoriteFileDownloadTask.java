/*
 * Downloads one file from a URL into the app folder on a background thread and reports the result
 * on the favorite-skin activity's UI thread. Both modes run the same copy loop. They differ only
 * in the code passed to DownloadCallback on success: 16 for mode 0 and 17 otherwise. Any failure
 * passes 18. The callback also receives this task, whose fields hold the progress dialog, the URL
 * and the file name.
 */
package app.skins;

import android.app.ProgressDialog;

import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.MainActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FavoriteFileDownloadTask implements Runnable {
    public final int mode;
    public final FavoriteSkinActivity activity;
    public final ProgressDialog progressDialog;
    public final String url;
    public final String fileName;

    public FavoriteFileDownloadTask(FavoriteSkinActivity favoriteSkinActivity, String url, String fileName, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.activity = favoriteSkinActivity;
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
                    // A read stalled for 15 s or a connect attempt over 30 s throws, which leads
                    // to the failure callback.
                    openConnection.setReadTimeout(15000);
                    openConnection.setConnectTimeout(30000);
                    // The stream buffers 5120 bytes, which matches the copy buffer below.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(openConnection.getInputStream(), 5120);
                    // The path is appFolder joined directly to the file name with no separator
                    // added. Both streams close when the block exits, on success or error.
                    try (bufferedInputStream; FileOutputStream fileOutputStream = new FileOutputStream(MainActivity.appFolder + fileName)) {
                        byte[] buffer = new byte[5120];
                        while (true) {
                            // read returns -1 only at end of stream; any other value is the count
                            // to write, e.g. a 12000-byte file might come as 5120, 5120 and 1760.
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
                        // Rethrowing sends control to the outer catch, so the failure callback
                        // runs after the partial file is deleted.
                        throw e;
                    }
                    // Reached only after the stream has ended and the file has been flushed and
                    // closed.
                    activity.runOnUiThread(new DownloadCallback(16, this));
                    return;
                } catch (Exception e) {
                    // Any exception lands here, from parsing the URL to writing the file.
                    activity.runOnUiThread(new DownloadCallback(18, this));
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
                    // Same flow as mode 0, but success reports 17.
                    activity.runOnUiThread(new DownloadCallback(17, this));
                    return;
                } catch (Exception e) {
                    activity.runOnUiThread(new DownloadCallback(18, this));
                    return;
                }
        }
    }
}
