/*
 * Handles clicks on the favorite-skin screen. Mode 0 closes the activity, and any other mode
 * toggles the shown skin in the stored favorites list. The favorite button's tag, "gray" or "red",
 * holds the current state. Each click loads the whole list through ImageRepository, changes it,
 * saves it back, and then flips the tag and the drawable together.
 */
package app.skins;

import android.view.View;

import app.skins.data.ImageRepository;
import app.skins.ui.FavoriteSkinAdapter;
import com.kimganteng.alienpremiumskin.FavoriteSkinActivity;
import com.kolekhui.skindecadres.R;
import model.SkinItem;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int mode;
    public final FavoriteSkinActivity activity;

    public FavoriteClickListener(FavoriteSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                // The tag comparison ignores case, and any tag other than gray takes the removal
                // path.
                if (activity.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    // The item comes from the adapter's static list at the activity's current
                    // position, so both must be set before a click.
                    SkinItem skinItem = (SkinItem) FavoriteSkinAdapter.items.get(activity.position);
                    ArrayList<SkinItem> loadFavorites = ImageRepository.loadFavorites(activity);
                    // With no saved list yet, an empty one is started so the first favorite can be
                    // stored.
                    if (loadFavorites == null) {
                        loadFavorites = new ArrayList<>();
                    }
                    loadFavorites.add(skinItem);
                    ImageRepository.saveFavorites(activity, loadFavorites);
                    activity.favoriteButton.setTag("red");
                    activity.favoriteButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                    return;
                }
                SkinItem skinItem2 = (SkinItem) FavoriteSkinAdapter.items.get(activity.position);
                ArrayList<SkinItem> loadFavorites2 = ImageRepository.loadFavorites(activity);
                if (loadFavorites2 != null) {
                    // remove matches by equals and drops the first equal entry; if none matches,
                    // the list is saved unchanged.
                    loadFavorites2.remove(skinItem2);
                    ImageRepository.saveFavorites(activity, loadFavorites2);
                }
                // The button goes back to gray even when no stored list existed.
                activity.favoriteButton.setTag("gray");
                activity.favoriteButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
                return;
        }
    }
}
