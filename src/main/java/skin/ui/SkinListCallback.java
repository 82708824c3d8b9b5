/*
 * Handles the result of the online skin request for SkinListFragment and serves as both its
 * response listener and its error listener. A response is parsed as JSON, and each entry of its
 * "Skin" array is appended to the fragment's items as a SkinItem. The grid then gets a
 * SkinAdapter, which is replaced by an ad-interleaved adapter when AdsConfig.showNativeAds is "1".
 * A failed request is shown as a short toast.
 */
package skin.ui;

import android.widget.Toast;

import helpers.AdapterInspector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ErrorListener;
import network.ResponseListener;
import network.RequestError;

import ads.AdsConfig;

import app.skins.ui.AdInsertConfig;
import app.skins.ui.AdInterleavedAdapter;
import app.skins.ui.SkinAdapter;

import model.SkinItem;

public final class SkinListCallback implements ResponseListener, ErrorListener {
    public SkinListCallback(SkinListFragment fragment) {
        this.fragment = fragment;
    }

    public final SkinListFragment fragment;

    @Override
    public void onErrorResponse(RequestError error) {
        Toast.makeText(fragment.getActivity(), "Error"+error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Object o) {
        // The response is cast to String; any other type throws ClassCastException, which the
        // JSONException handler does not catch.
        String response = (String) o;
        JSONArray array;
        try {
            array = new JSONObject(response).getJSONArray("Skin");
            for (int i = 0, e = array.length(); i < e; i++) {
                JSONObject obj = array.getJSONObject(i);
                fragment.items.add(
                    new SkinItem(
                            obj.getInt("id"),
                            obj.getString("name_skin"),
                            obj.getString("install_skin")
                    ));
            }
            // The adapter is stored on the fragment as well as set on the grid, so the ad wrapping
            // below can inspect it.
            fragment.adapter = new SkinAdapter(fragment.items, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);

            // With native ads on, the plain adapter's insert config gets an interval of 9 and an
            // AdInterleavedAdapter built from it replaces the plain adapter, together with a span
            // lookup that widens ad cells.
            if (AdsConfig.showNativeAds.equals("1")) {
                AdInsertConfig config = (AdInsertConfig) AdapterInspector.inspect(fragment.adapter).config;
                config.interval = 9;
                AdInterleavedAdapter adapterWithAd = new AdInterleavedAdapter(config);
                fragment.layoutManager.mSpanSizeLookup = new GridSpanLookup(0, this);
                fragment.recyclerView.setAdapter(adapterWithAd);
            }

        } catch (JSONException e) {
            // A parse error leaves any items already added in the list but no adapter set.
            // The error is told as on the offline list.
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();

        }
    }
}
