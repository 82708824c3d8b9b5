package app.skins;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.s0_2;

import com.kimganteng.alienpremiumskin.MainActivity;

/**
 * Pager adapter whose page count follows the activity's fragment list; changes to that list need
 * the adapter notified.
 */
public final class MainPagerAdapter extends s0_2 {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, m0_2 manager) {
        super(manager);
        this.activity = mainActivity;
    }

    @Override
    public final int b() {
        return activity.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
