/*
 * Handles the body of the "More" request. It dismisses the loading dialog, parses the "More" array
 * of the JSON object into CategoryItems appended to the fragment's list, and then gives the
 * RecyclerView a new ImageListAdapter over that list. A parse error is shown as a toast.
 */
package listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.skins.ui.ImageListAdapter;
import model.CategoryItem;
import network.ResponseListener;
import skin.ui.RecentLinkFragment;

/**
 * Fills the "More" list from the served JSON, as the fragment does from the bundled file.
 */
public final class RecentLoadListener implements ResponseListener {
    public final int mode;
    public final RecentLinkFragment fragment;
    public final ProgressDialog progressDialog;

    public RecentLoadListener(RecentLinkFragment fragment, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        // Dismissed before parsing, so the dialog closes on both success and parse error.
        progressDialog.dismiss();
        try {
            JSONArray arrayRecent = new JSONObject((String) response).getJSONArray("More");
            // Entries are appended to whatever fragment.items already holds.
            for (int i = 0; i < arrayRecent.length(); i++) {
                JSONObject c = arrayRecent.getJSONObject(i);
                fragment.items.add(new CategoryItem(c.getString("title"), c.getString("image"), c.getString("link")));
            }
            fragment.adapter = new ImageListAdapter(fragment.getContext(), fragment.items);
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
