/*
 * Keeps the favorite skins as one JSON array string under a single key in private preferences.
 * loadFavorites parses that string back into SkinItems, and saveFavorites replaces the whole
 * string, so callers load the list, change it and save it in full.
 */
package app.skins.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import model.SkinItem;

/**
 * Keeps the favorite skins in SharedPreferences as a JSON array.
 */
public final class ImageRepository {
    private static final String PREFS = "favorites";
    private static final String KEY = "favorite_skins";

    /** The saved favorites, or null while nothing is saved. */
    public static ArrayList<SkinItem> loadFavorites(Context context) {
        // A missing key gives null, which differs from a saved empty array; an empty array loads
        // as an empty list.
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        ArrayList<SkinItem> favorites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                favorites.add(new SkinItem(obj.getInt("id"), obj.getString("title"), obj.getString("skinUrl")));
            }
        } catch (JSONException e) {
            // One malformed entry or missing field discards the whole list and returns null, the
            // same result as nothing saved, never a partial list.
            return null;
        }
        return favorites;
    }

    public static void saveFavorites(Context context, ArrayList<SkinItem> favorites) {
        JSONArray array = new JSONArray();
        try {
            for (SkinItem item : favorites) {
                array.put(new JSONObject().put("id", item.id).put("title", item.title).put("skinUrl", item.skinUrl));
            }
        } catch (JSONException e) {
            // Turns the checked exception into an unchecked one so callers of saveFavorites need
            // not handle it.
            throw new IllegalStateException(e);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following loadFavorites already sees the new list.
        editor.putString(KEY, array.toString()).apply();
    }
}
