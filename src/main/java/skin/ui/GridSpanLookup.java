/*
 * Decides how many grid columns each position covers in the ad-interleaved skin grid.
 * SkinListFragment and SkinListCallback each install one on the shared layout manager, and both
 * switch branches consult AdInterleavedAdapter.isAdPosition the same way.
 */
package skin.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.skins.ui.AdInterleavedAdapter;

/** Gives ad positions a span of 3 and every other position a span of 1. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public GridSpanLookup(int type, Object ref) {
        this.viewType = type;
        this.owner = ref;
    }
    public final int viewType;
    public final Object owner;

    @Override
    public int getSpanSize(int position) {
        switch (viewType) {
            case 0:
                return AdInterleavedAdapter.isAdPosition(position)
                    ? 3 : 1;
            default:
                return AdInterleavedAdapter.isAdPosition(position)
                        ? 3 : 1;
        }
    }
}
