// Stand-in for AndroidX's RecyclerView.ViewHolder (not served here).
package androidx.recyclerview.widget;

import android.view.View;

public class g1_2 {
    public final View itemView;

    public g1_2(View itemView) {
        this.itemView = itemView;
    }
}
