// Stand-in for AndroidX's FragmentPagerAdapter (not served here): the pages of a ViewPager.
package androidx.fragment.app;

/**
 * Extends no PagerAdapter, unlike AndroidX.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
