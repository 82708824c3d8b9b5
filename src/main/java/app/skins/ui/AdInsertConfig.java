/*
 * Mutable settings that AdInterleavedAdapter reads: the wrapped adapter, the ad spacing, the ad
 * layout and the ad container.
 */
package app.skins.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdInsertConfig {
    public RecyclerView.Adapter adapter;
    public int interval;
    public boolean adEnabled;
    public int layoutRes;
    public int containerId;
}
