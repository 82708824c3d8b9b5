// Stand-in for AndroidX's adapter data observer (not served here): mode 1 passes a change on to
// its owner adapter, any other mode has its owner RecyclerView show the items anew.
package androidx.recyclerview.widget;

public final class z0_2 {
    public final int mode;
    public final Object owner;

    public z0_2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    public void onChanged() {
        if (mode == 1) {
            ((h0_2) owner).notifyDataSetChanged();
        } else {
            ((RecyclerView) owner).rebuild();
        }
    }
}
