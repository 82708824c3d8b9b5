// Stand-in for AndroidX's RecyclerView (not served here): creates, binds and shows a holder for
// every position of its adapter, in rows by span, and does it again when the adapter changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final z0_2 observer = new z0_2(0, this);
    private h0_2 adapter;
    private GridLayoutManager layoutManager;
    /** The holders shown, by adapter position. */
    public final List<g1_2> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Every size is recomputed on each rebuild, so the hint changes nothing here. */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(h0_2 newAdapter) {
        clear();
        if (adapter != null) {
            adapter.n(observer);
            adapter.h(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.m(observer);
            adapter.e(this);
        }
        rebuild();
    }

    private void clear() {
        for (g1_2 holder : holders) {
            adapter.k(holder);
            adapter.l(holder);
        }
        holders.clear();
        removeAllViews();
    }

    /** Shows every position anew; a row takes items until their spans fill the grid's width. */
    void rebuild() {
        clear();
        if (adapter == null) {
            return;
        }
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        int used = spanCount;
        for (int position = 0; position < adapter.a(); position++) {
            g1_2 holder = adapter.g(this, adapter.c(position));
            adapter.f(holder, position);
            int span = layoutManager == null || layoutManager.mSpanSizeLookup == null
                    ? 1 : layoutManager.mSpanSizeLookup.getSpanSize(position);
            if (used + span > spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            used += span;
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
            holders.add(holder);
            adapter.j(holder);
        }
    }
}
