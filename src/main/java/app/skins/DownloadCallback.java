package app.skins;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kimganteng.alienpremiumskin.MainActivity;

import java.io.File;

/**
 * Runs on the UI thread after a download: 16 to 18 for FavoriteFileDownloadTask, 19 to 21 for
 * SkinFileDownloadTask. Each dismisses the task's dialog; 16 and 19 (Download) tell where the skin
 * was saved, 17 and 20 (Install) hand the saved PNG to an app that opens it, 18 and 21 tell that
 * the download failed.
 */
public final class DownloadCallback implements Runnable {
    public final int mode;
    public final Object task;

    public DownloadCallback(int mode, Object task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        Activity activity;
        ProgressDialog progressDialog;
        String fileName;
        // Modes 16 to 18 carry a FavoriteFileDownloadTask. Any other mode is cast to
        // SkinFileDownloadTask, so a mismatched mode throws ClassCastException here.
        if (mode == 16 || mode == 17 || mode == 18) {
            FavoriteFileDownloadTask favoriteTask = (FavoriteFileDownloadTask) task;
            activity = favoriteTask.activity;
            progressDialog = favoriteTask.progressDialog;
            fileName = favoriteTask.fileName;
        } else {
            SkinFileDownloadTask skinTask = (SkinFileDownloadTask) task;
            activity = skinTask.activity;
            progressDialog = skinTask.progressDialog;
            fileName = skinTask.fileName;
        }
        // Dismissed first, so every outcome closes the dialog, failure included.
        progressDialog.dismiss();
        if (mode == 18 || mode == 21) {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        // fileName starts with a slash, such as "/skin_7.png", so it is appended straight to the
        // folder path.
        File file = new File(MainActivity.appFolder + fileName);
        if (mode == 16 || mode == 19) {
            Toast.makeText(activity, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "image/png");
        // Lets the app that receives the intent read the file the URI points to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
