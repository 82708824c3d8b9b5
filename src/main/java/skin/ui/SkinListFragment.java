/*
 * Shows the skins in a grid. They are fetched from AdsHelper.dataUrl when a network connection is
 * active and otherwise parsed from the "Skin" array of the bundled skin.json asset. The public
 * fields are state shared with SkinListCallback, which handles the network response the same way
 * the offline branch does here. Both paths build SkinItem objects from id, name_skin and
 * install_skin and attach a SkinAdapter. When AdsConfig.showNativeAds is "1", both then wrap that
 * adapter for ads and put a GridSpanLookup on the shared layoutManager.
 */
package skin.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.AdapterInspector;

import com.kolekhui.skindecadres.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.RequestQueue;
import request.SkinRequest;

import ads.AdsConfig;
import ads.AdsHelper;

import app.skins.ui.AdInsertConfig;
import app.skins.ui.AdInterleavedAdapter;
import app.skins.ui.SkinAdapter;

import model.SkinItem;

public class SkinListFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Filled in place by the offline loop here or by SkinListCallback after the network response.
     */
    public ArrayList items;
    public SkinAdapter adapter;
    public FragmentActivity activity;

    /**
     * Kept as a field so the callback can set its span lookup once the response arrives.
     */
    public GridLayoutManager layoutManager;
    /**
     * Inflates the {@link android.view.View} which will be displayed by this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

      /**
       * Inflate the layout for this fragment
       */
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    /**
     * Loads the skins from the network when online, otherwise from the bundled skin.json.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize RecyclerView
        recyclerView = (RecyclerView) view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        // Create the item list
        items = new ArrayList();

        // Checking onLine
        activity = getActivity();
        ConnectivityManager cm =
                (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Online only when an active network exists and reports itself both connected and
        // available; no active network at all counts as offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() &&
                activeNetwork.isAvailable();
        // If isConnected is true we can fetch
        if (isConnected) {
            String recentUrl = AdsHelper.dataUrl;
            // Two separate SkinListCallback objects act as response and error listener; both hold
            // this fragment, so either one works on the same fields.
            SkinRequest skinRequest = new SkinRequest(recentUrl,
                    new SkinListCallback(this), new SkinListCallback(this)
            );
            // Only queued; in this branch no adapter is set until the callback runs.
            RequestQueue.getInstance(getActivity()).add(skinRequest);

        } else {
            // Offline: read the bundled JSON file
            try {
                // Stays null if the asset cannot be opened or read, because that IOException is
                // only printed.
                String json = null;
                try {
                    InputStream is = activity.getAssets().open("skin.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Malformed JSON or a missing key throws JSONException, which the handler below
                // shows as a toast; skins parsed before the failure stay in items, but no adapter
                // is set.
                JSONObject obj = new JSONObject(json);
                JSONArray arrayRecent = obj.getJSONArray("Skin");
                // looping through All Categories
                for(int i = 0; i < arrayRecent.length(); i++){
                    JSONObject c = arrayRecent.getJSONObject(i);
                    int id = c.getInt("id");
                    String name_skin = c.getString("name_skin");
                    String install_skin = c.getString("install_skin");
                    // Example: an entry with id 3, name_skin "A" and install_skin "B" becomes
                    // SkinItem(3, "A", "B").
                    SkinItem item = new SkinItem(id,name_skin,install_skin);
                    items.add(item);
                }
                // Create Adapter and populate RecyclerView
                adapter = new SkinAdapter(items, getContext());
                // The plain adapter is attached first and stays in place when native ads are off.
                recyclerView.setAdapter(adapter);

                // Compared as a string, so only the exact value "1" turns the ad wrapping on.
                if(AdsConfig.showNativeAds.equals("1")){
                    AdInsertConfig config = (AdInsertConfig) AdapterInspector.inspect(adapter).config;
                    // Set on the config read back from the plain adapter before the wrapper is
                    // built from it, so the wrapper sees the interval of 9.
                    config.interval = 9;
                    AdInterleavedAdapter adapterWithAd = new AdInterleavedAdapter(config);
                    // Installed before the ad adapter is attached, so the first layout already
                    // gives ad positions their wider span; this path passes 1 as the type, and the
                    // callback passes 0.
                    layoutManager.mSpanSizeLookup = new GridSpanLookup(1, this);
                    recyclerView.setAdapter(adapterWithAd);
                }

            } catch (JSONException e) {
                //display message
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }
}
