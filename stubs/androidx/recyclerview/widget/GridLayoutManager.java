// Stand-in for AndroidX's GridLayoutManager (not served here): three columns, with an optional
// span per position.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    /**
     * Fixed at 3; AndroidX takes the count from its constructor.
     */
    public final int spanCount = 3;
    public SpanSizeLookup mSpanSizeLookup;

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
