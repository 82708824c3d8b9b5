/*
 * Opens a detail screen for a tapped row with the row position as the "position" extra, then asks
 * AdsHelper to show an interstitial using AdsConfig.interstitialInterval. Mode 0 treats the
 * adapter as a FavoriteSkinAdapter and opens FavoriteSkinActivity. Every other mode treats it as a
 * SkinAdapter and opens SkinActivity. In both cases the intent is stored in the adapter's static
 * pendingIntent before the activity starts.
 */
package app.skins.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kimganteng.alienpremiumskin.SkinActivity;

import ads.AdsConfig;
import ads.AdsHelper;

public final class ItemClickListener
        implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode=mode;
        this.adapter=adapter;
        this.position=position;
    }

    public void onClick(View view) {
        switch (mode){

            case 0:
                // The mode must match the adapter's class, or this cast throws.
                // FavoriteSkinAdapter passes 0 and SkinAdapter passes 1.
                FavoriteSkinAdapter favoriteSkinAdapter = (FavoriteSkinAdapter)adapter;
                favoriteSkinAdapter.pendingIntent = new Intent(favoriteSkinAdapter.context, FavoriteSkinActivity.class);
                favoriteSkinAdapter.pendingIntent.putExtra("position", position);
                favoriteSkinAdapter.context.startActivity(favoriteSkinAdapter.pendingIntent);
                // The adapter's context must be an Activity for this cast.
                AdsHelper.showInterstitial((Activity) favoriteSkinAdapter.context, AdsConfig.interstitialInterval);
                break;
            default:
                SkinAdapter skinAdapter = (SkinAdapter)adapter;
                skinAdapter.pendingIntent = new Intent(skinAdapter.context, SkinActivity.class);
                skinAdapter.pendingIntent.putExtra("position", position);
                skinAdapter.context.startActivity(skinAdapter.pendingIntent);
                AdsHelper.showInterstitial((Activity) skinAdapter.context, AdsConfig.interstitialInterval);
                break;
        }
    }
}
