/*
 * Handles clicks on the skin screen. Mode 0 closes the activity, and any other mode toggles the
 * shown skin in the stored favorites list. The favorite button's tag, "gray" or "red", records
 * whether the skin is a favorite. Each toggle loads the whole list through ImageRepository, adds
 * or removes the item, saves the list, and updates the tag and the drawable to match.
 */
package app.skins;

import android.view.View;

import app.skins.data.ImageRepository;
import app.skins.ui.SkinAdapter;
import com.kimganteng.alienpremiumskin.SkinActivity;
import com.kolekhui.skindecadres.R;
import model.SkinItem;

import java.util.ArrayList;

public final class SkinClickListener implements View.OnClickListener {
    public final int mode;
    public final SkinActivity activity;

    public SkinClickListener(SkinActivity skinActivity, int mode) {
        this.mode = mode;
        this.activity = skinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                // The check ignores case, and any tag other than gray is handled as red.
                if (activity.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    // The item is read from SkinAdapter's static list at the activity's position,
                    // so that list and index must be valid when the click arrives.
                    SkinItem skinItem = (SkinItem) SkinAdapter.items.get(activity.position);
                    ArrayList<SkinItem> loadFavorites = ImageRepository.loadFavorites(activity);
                    // The first favorite ever saved starts from a new empty list.
                    if (loadFavorites == null) {
                        loadFavorites = new ArrayList<>();
                    }
                    loadFavorites.add(skinItem);
                    ImageRepository.saveFavorites(activity, loadFavorites);
                    activity.favoriteButton.setTag("red");
                    activity.favoriteButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                    return;
                }
                SkinItem skinItem2 = (SkinItem) SkinAdapter.items.get(activity.position);
                ArrayList<SkinItem> loadFavorites2 = ImageRepository.loadFavorites(activity);
                if (loadFavorites2 != null) {
                    // The first entry equal to the item is removed; with no match, the same list
                    // is written back.
                    loadFavorites2.remove(skinItem2);
                    ImageRepository.saveFavorites(activity, loadFavorites2);
                }
                // The button returns to gray even when nothing was stored.
                activity.favoriteButton.setTag("gray");
                activity.favoriteButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
                return;
        }
    }
}
