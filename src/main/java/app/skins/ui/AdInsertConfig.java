package app.skins.ui;

import androidx.recyclerview.widget.h0_2;

/**
 * Settings shared by AdInterleavedAdapter through a static field.
 */
public final class AdInsertConfig {
    public h0_2 adapter;
    /**
     * Must be at least 1; AdInterleavedAdapter divides by it.
     */
    public int interval;
    public boolean adEnabled;
    public int layoutRes;
    public int containerId;
}
