// Stand-in for AndroidX's RecyclerView.Adapter (not served here).
package androidx.recyclerview.widget;

import java.util.ArrayList;

public abstract class h0_2 {
    private final ArrayList<z0_2> observers = new ArrayList<>();

    /** The item count. */
    public abstract int a();

    /** The item id. */
    public long b(int position) {
        return -1;
    }

    /** The view type. */
    public int c(int position) {
        return 0;
    }

    /** Attached to a RecyclerView. */
    public void e(RecyclerView recyclerView) {
    }

    /** Binds a holder to a position. */
    public abstract void f(g1_2 holder, int position);

    /** Creates a holder for a view type. */
    public abstract g1_2 g(RecyclerView parent, int viewType);

    /** Detached from a RecyclerView. */
    public void h(RecyclerView recyclerView) {
    }

    /** A holder could not be recycled. */
    public boolean i(g1_2 holder) {
        return false;
    }

    /** A holder's view was attached. */
    public void j(g1_2 holder) {
    }

    /** A holder's view was detached. */
    public void k(g1_2 holder) {
    }

    /** A holder was recycled. */
    public void l(g1_2 holder) {
    }

    /** Registers an observer of changes. */
    public void m(z0_2 observer) {
        observers.add(observer);
    }

    /** Unregisters an observer of changes. */
    public void n(z0_2 observer) {
        observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        for (z0_2 observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
