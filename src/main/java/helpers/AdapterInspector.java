package helpers;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.kolekhui.skindecadres.R;

import app.skins.ui.AdInsertConfig;
import network.ErrorListener;
import network.RequestError;
import skin.ui.RecentLinkFragment;

/**
 * Mode 8: the "More" list's error listener, with its fragment in config. Made by inspect: holds
 * the ad slot settings for an adapter in config.
 */
public final class AdapterInspector implements ErrorListener {
    /**
     * 0 for ad slot settings made by inspect; 8 for the More list's error listener.
     */
    public final int mode;
    public final Object config;

    public AdapterInspector(int mode, Object config) {
        this.mode = mode;
        this.config = config;
    }

    /** Ad slots for the adapter: enabled, one after every 9 items, in the ad slot layout. */
    public static AdapterInspector inspect(RecyclerView.Adapter adapter) {
        AdInsertConfig adInsertConfig = new AdInsertConfig();
        adInsertConfig.adapter = adapter;
        adInsertConfig.adEnabled = true;
        adInsertConfig.interval = 9;
        adInsertConfig.layoutRes = R.layout.item_ad_slot;
        adInsertConfig.containerId = R.id.adSlot;
        // In mode 0, config is an AdInsertConfig, and onErrorResponse must not be reached.
        return new AdapterInspector(0, adInsertConfig);
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // Casts config to RecentLinkFragment; there is no space between "Error" and the error
        // text.
        Toast.makeText(((RecentLinkFragment) config).getContext(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
