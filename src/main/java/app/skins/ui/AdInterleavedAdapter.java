/*
 * Wraps another RecyclerView adapter and inserts an ad row after every config.interval real rows.
 * Position arithmetic sorts each slot into either the ad view type or an index in the wrapped
 * adapter. For real rows, the wrapped adapter creates the holders, binds them and receives the
 * lifecycle callbacks. Ad rows combine config.layoutRes with the native ad layout, and their
 * holder starts an ad load when it is built. The settings live in a static field that the
 * constructor sets and that every instance reads.
 */
package app.skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kolekhui.skindecadres.R;

public final class AdInterleavedAdapter extends RecyclerView.Adapter {
    /**
     * Must differ from every view type the wrapped adapter returns, or a real row would get an ad
     * holder.
     */
    private static final int TYPE_AD = 900;
    public final RecyclerView.Adapter wrapped;
    /**
     * Static, so the latest constructor call decides the settings for all instances and for
     * isAdPosition.
     */
    public static AdInsertConfig config;

    public AdInterleavedAdapter(AdInsertConfig AddConfig) {
        super();
        wrapped = AddConfig.adapter;
        wrapped.registerAdapterDataObserver(new DataChangeForwarder(this));
        config=AddConfig;
    }

    // Every (interval + 1)-th slot holds an ad.
    public static boolean isAdPosition(int position) {
        // With interval 3, positions 3 and 7 are ads because 4 and 8 divide by 4. interval must be
        // at least 1 because getItemCount divides by it.
        return (position + 1) % (config.interval + 1) == 0;
    }

    @Override
    public int getItemCount() {
        int realCount = wrapped.getItemCount();
        // Adds one ad per full group of interval rows. With interval 3, six real rows give 6 + 6/3
        // = 8 slots, with ads at 3 and 7. Five real rows give 6 slots, with the ad at 3.
        return realCount + realCount / config.interval;
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return TYPE_AD;
        } else {
            // Subtracts the number of ads at or before this slot. With interval 3, position 5 maps
            // to 5 - 6/4 = 4, and position 2 maps to 2 - 3/4 = 2.
            int originalPos = position - (position + 1) / (config.interval + 1);
            return wrapped.getItemViewType(originalPos);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            AdMobNativeAdViewHolder adHolder = (AdMobNativeAdViewHolder) holder;
            if (config.adEnabled) {
            }
        } else {
            int originalPos = position - (position + 1) / (config.interval + 1);
            wrapped.onBindViewHolder(holder, originalPos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(config.layoutRes, parent, false);
            ViewGroup container = view.findViewById(config.containerId);

            LinearLayout nativeLayout = (LinearLayout) inflater.inflate(R.layout.item_admob_native_ad,parent, false);
            container.addView(nativeLayout);

            // config.containerId must name a ViewGroup in config.layoutRes. The holder's
            // constructor looks up native_ad_container and layAds in this combined view and starts
            // one ad request.
            return new AdMobNativeAdViewHolder(view);
        } else {
            return wrapped.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // This callback and the other per-holder callbacks also receive ad holders, which the
        // wrapped adapter did not create.
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The list observes this adapter, which hears the wrapped one's changes through the
        // observer that the constructor registers.
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }
}
