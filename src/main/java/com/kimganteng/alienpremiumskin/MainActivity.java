/*
 * Sets up the main screen. It creates the skins folder in app-specific external storage, builds
 * four page fragments in tab order and wires four tab views so each switches the pager to its
 * index. It then starts an update check and a review flow request: update info success and failure
 * go to one AppUpdateListener, review completion goes to another, and install state changes go to
 * InstallStateListener. showUpdateSnackbar offers a restart once an update has been downloaded.
 */
package com.kimganteng.alienpremiumskin;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.kolekhui.skindecadres.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.skins.AppUpdateListener;
import app.skins.InstallStateListener;
import app.skins.MainPagerAdapter;
import skin.ui.PolicyFragment;
import skin.ui.RecentImageFragment;
import skin.ui.RecentLinkFragment;
import skin.ui.SkinListFragment;

/**
 * Pages between the skins, the favorites, the "More" links and the privacy policy; checks for an
 * in-app update and asks for a review.
 */
public class MainActivity extends FragmentActivity {
    /** Where downloaded skins are saved. */
    public static File appFolder;
    /**
     * The index in this list is the page that tabs[i] selects below, so the fragments and the tab
     * ids must stay in the same order.
     */
    public List<Fragment> fragments;
    public ViewPager viewPager;
    public AppUpdateManager appUpdateManager;
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static, so download code elsewhere can build paths from it; it stays null until a
        // MainActivity has been created. mkdirs does nothing when the folder already exists.
        appFolder = new File(getExternalFilesDir(null), "skins");
        appFolder.mkdirs();

        fragments = new ArrayList<>();
        fragments.add(new SkinListFragment());
        fragments.add(new RecentImageFragment());
        fragments.add(new RecentLinkFragment());
        fragments.add(new PolicyFragment());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        int[] tabs = {R.id.tabSkins, R.id.tabFavorites, R.id.tabMore, R.id.tabPrivacy};
        for (int i = 0; i < tabs.length; i++) {
            // Copies i into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int page = i;
            findViewById(tabs[i]).setOnClickListener(view -> viewPager.setCurrentItem(page));
        }

        appUpdateManager = new AppUpdateManager(this);
        appUpdateManager.registerListener(new InstallStateListener(this));
        AppUpdateListener updateListener = new AppUpdateListener(this, 2);
        // One listener object, made with mode 2, receives both the success and the failure of the
        // update info request.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateListener).addOnFailureListener(updateListener);
        reviewManager = new ReviewManager();
        // Review completion goes to a separate AppUpdateListener made with mode 1.
        reviewManager.requestReviewFlow().addOnCompleteListener(new AppUpdateListener(this, 1));
    }

    /** Says that an update was downloaded and offers to restart into it. */
    public void showUpdateSnackbar() {
        // Relies on onCreate having set appUpdateManager; only the RESTART button calls
        // completeUpdate.
        new AlertDialog.Builder(this)
                .setMessage("An update has just been downloaded.")
                .setPositiveButton("RESTART", (dialog, which) -> appUpdateManager.completeUpdate())
                .show();
    }
}
