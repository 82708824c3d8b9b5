// Stand-in for AndroidX's ViewPager (not served here): shows one page of its adapter at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike ViewPager, a null adapter fails here.
     */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /**
     * Unlike ViewPager, an item out of range is not clamped.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        adapter.manager.show(adapter.getItem(item), this);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
