// Stand-in for AndroidX's fragment pager adapter (not served here): the pages of a ViewPager.
package androidx.fragment.app;

public abstract class s0_2 {
    public final m0_2 manager;

    public s0_2(m0_2 manager) {
        this.manager = manager;
    }

    /** The page count. */
    public abstract int b();

    public abstract Fragment getItem(int position);
}
