package app.skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.z0_2;

import com.kolekhui.skindecadres.R;

/**
 * Wraps another adapter and places one ad slot after every interval real items.
 */
public final class AdInterleavedAdapter extends h0_2 {
    private static final int TYPE_AD = 900;
    public final h0_2 wrapped;
    /**
     * Static, so a second instance replaces the config for every instance.
     */
    public static AdInsertConfig config;

    public AdInterleavedAdapter(AdInsertConfig AddConfig) {
        super();
        wrapped = AddConfig.adapter;
        // Registers an observer on the wrapped adapter that holds a reference to this wrapper.
        wrapped.m(new z0_2(1, this));
        config=AddConfig;
    }

    // Every (interval + 1)-th slot holds an ad.
    public static boolean isAdPosition(int position) {
        // With interval 3 the ad slots are 3, 7, 11 and so on.
        return (position + 1) % (config.interval + 1) == 0;
    }

    @Override
    public int a() {
        int realCount = wrapped.a();
        // One ad per full group: 10 items with interval 3 give 10 + 3 = 13 rows, and the list
        // always ends on a real item.
        return realCount + realCount / config.interval;
    }

    @Override
    public long b(int position) {
        // Ids come from the wrapped adapter at the raw position, ad slots included, with no shift.
        return wrapped.b(position);
    }

    @Override
    public int c(int position) {
        if (isAdPosition(position)) {
            return TYPE_AD;
        } else {
            // Subtracts the ads that come before this slot: with interval 3, slot 5 maps to item
            // 4.
            int originalPos = position - (position + 1) / (config.interval + 1);
            return wrapped.c(originalPos);
        }
    }

    @Override
    public void e(RecyclerView recyclerView) {
        wrapped.e(recyclerView);
    }

    @Override
    public void f(g1_2 holder, int position) {
        // The adEnabled branch does nothing; ad content is loaded when the holder is built, not
        // when it is bound.
        if (c(position) == TYPE_AD) {
            AdMobNativeAdViewHolder adHolder = (AdMobNativeAdViewHolder) holder;
            if (config.adEnabled) {
            }
        } else {
            int originalPos = position - (position + 1) / (config.interval + 1);
            wrapped.f(holder, originalPos);
        }
    }

    @Override
    public g1_2 g(RecyclerView parent, int viewType) {
        if (viewType == TYPE_AD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The configured layout must contain the view named by containerId, which receives the
            // native ad layout.
            View view = inflater.inflate(config.layoutRes, parent, false);
            ViewGroup container = view.findViewById(config.containerId);

            LinearLayout nativeLayout = (LinearLayout) inflater.inflate(R.layout.item_admob_native_ad,parent, false);
            container.addView(nativeLayout);

            return new AdMobNativeAdViewHolder(view);
        } else {
            return wrapped.g(parent, viewType);
        }
    }

    @Override
    public void h(RecyclerView recyclerView) {
        wrapped.h(recyclerView);
    }

    @Override
    public boolean i(g1_2 holder) {
        return wrapped.i(holder);
    }

    @Override
    public void j(g1_2 holder) {
        wrapped.j(holder);
    }

    @Override
    public void k(g1_2 holder) {
        wrapped.k(holder);
    }

    @Override
    public void l(g1_2 holder) {
        wrapped.l(holder);
    }

    @Override
    public void m(z0_2 observer) {
        // The list observes this adapter, which hears the wrapped one's changes through the
        // observer that the constructor registers.
        super.m(observer);
    }

    @Override
    public void n(z0_2 observer) {
        super.n(observer);
    }
}
