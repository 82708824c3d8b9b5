/*
 * Starts a native ad load as soon as an ad row's holder is built, but only when
 * AdsConfig.adNetwork is "ADMOB". It reads the unit id and five keywords from AdsConfig. Loaded
 * native ads go to a NativeAdListener that is given the activity and the layAds layout. Ad events
 * go to an AdChoicesListener. Each constructed holder makes its own request, so loads follow
 * holder creation rather than binding.
 */
package app.skins.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.kolekhui.skindecadres.R;

import ads.AdsConfig;
import ads.AdsHelper;
import listener.AdChoicesListener;
import listener.NativeAdListener;

public final class AdMobNativeAdViewHolder extends RecyclerView.ViewHolder {
    public AdMobNativeAdViewHolder(View view) {
        super(view);
        LinearLayout ad_container = view.findViewById(R.id.native_ad_container);
        RelativeLayout layAds = view.findViewById(R.id.layAds);
        // The row must be inflated with an Activity context, or this cast throws
        // ClassCastException.
        Activity activity = (Activity) ad_container.getContext();

        String adsCode = AdsHelper.adsCode;
        String ad_mode = AdsConfig.adNetwork;

        // adNetwork must be non-null. Any other value leaves the row as inflated and makes no
        // request.
        if (ad_mode.equals("ADMOB")) {
            String CLIENT_ID = AdsConfig.nativeAdUnitId;

            String KEYWORD1 = AdsConfig.keyword1;
            String KEYWORD2 = AdsConfig.keyword2;
            String KEYWORD3 = AdsConfig.keyword3;
            String KEYWORD4 = AdsConfig.keyword4;
            String KEYWORD5 = AdsConfig.keyword5;

            // The ad unit id comes from AdsConfig.nativeAdUnitId, which must be set before any ad
            // holder is built.
            AdLoader.Builder builder = new AdLoader.Builder(activity, CLIENT_ID);

            builder.forNativeAd(new NativeAdListener(activity, layAds));

            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions=new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            // All five keywords are always added, so each AdsConfig keyword field must hold a value
            // by this point.
            AdRequest request = new AdRequest.Builder()
                    .addKeyword(KEYWORD1)
                    .addKeyword(KEYWORD2)
                    .addKeyword(KEYWORD3)
                    .addKeyword(KEYWORD4)
                    .addKeyword(KEYWORD5)
                    .build();

            AdLoader adLoader = builder.withAdListener(new AdChoicesListener(1)).build();
            // The load runs asynchronously, and results arrive later through the listeners
            // registered on the builder.
            adLoader.loadAd(request);
        }

    }
}
