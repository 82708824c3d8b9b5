/*
 * Feeds the main activity's fragment list to a view pager. The page count and each page are read
 * straight from that list.
 */
package app.skins;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kimganteng.alienpremiumskin.MainActivity;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager manager) {
        super(manager);
        this.activity = mainActivity;
    }

    @Override
    public final int getCount() {
        // The list must be filled before the pager asks for pages, and it should not change size
        // while the pager is showing.
        return activity.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // The position indexes the list directly, so it must be below getCount.
        return activity.fragments.get(position);
    }
}
