package app.skins.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.kolekhui.skindecadres.R;

import ads.AdsHelper;
import listener.AdChoicesListener;
import listener.NativeAdListener;

/**
 * Holder for an ad slot: the constructor itself starts the native ad request, so each newly
 * created holder issues one load.
 */
public final class AdMobNativeAdViewHolder extends g1_2 {
    public AdMobNativeAdViewHolder(View view) {
        super(view);
        LinearLayout ad_container = view.findViewById(R.id.native_ad_container);
        RelativeLayout layAds = view.findViewById(R.id.layAds);
        Activity activity = (Activity) ad_container.getContext();

        String adsCode = AdsHelper.adsCode;
        String ad_mode = com.bumptech.glide.c_2.n;

        // Only the "ADMOB" mode requests an ad; any other mode leaves the slot's layout empty.
        if (ad_mode.equals("ADMOB")) {
            String CLIENT_ID = com.bumptech.glide.c_2.s;

            String KEYWORD1 = com.bumptech.glide.c_2.w;
            String KEYWORD2 = com.bumptech.glide.c_2.x;
            String KEYWORD3 = com.bumptech.glide.c_2.y;
            String KEYWORD4 = com.bumptech.glide.c_2.z;
            String KEYWORD5 = com.bumptech.glide.c_2.A;

            // The ad unit id comes from c_2.s, which must be set before any ad holder is built.
            AdLoader.Builder builder = new AdLoader.Builder(activity, CLIENT_ID);

            // Loaded ads are handed to NativeAdListener, which gets layAds to fill.
            builder.forNativeAd(new NativeAdListener(activity, layAds));

            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions=new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            // All five keywords are always added, so each c_2 keyword field must hold a value by
            // this point.
            AdRequest request = new AdRequest.Builder()
                    .addKeyword(KEYWORD1)
                    .addKeyword(KEYWORD2)
                    .addKeyword(KEYWORD3)
                    .addKeyword(KEYWORD4)
                    .addKeyword(KEYWORD5)
                    .build();

            AdLoader adLoader = builder.withAdListener(new AdChoicesListener(1)).build();
            adLoader.loadAd(request);
        }

    }
}
