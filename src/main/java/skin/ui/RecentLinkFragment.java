/*
 * Fills a grid with category links, fetched from AdsHelper.dataUrl when a network connection is
 * active and otherwise parsed from the bundled skin.json asset. In the online branch a progress
 * dialog is shown and a SkinRequest is queued with a RecentLoadListener and an AdapterInspector,
 * both given this fragment; this method sets no adapter on that path. In the offline branch each
 * entry of the "More" array becomes a CategoryItem and the list is shown through an
 * ImageListAdapter. Both branches start from the empty items list created before the connectivity
 * check.
 */
package skin.ui;

import android.app.ProgressDialog;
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

import listeners.RecentLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.RequestQueue;
import request.SkinRequest;

import ads.AdsHelper;

import app.skins.ui.ImageListAdapter;

import model.CategoryItem;

public class RecentLinkFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Raw list created fresh for each view; the offline parser appends to it in place.
     */
    public ArrayList items;
    public ImageListAdapter adapter;
    /**
     * Set in onViewCreated before the branch; the offline path reads the assets through it.
     */
    public FragmentActivity activity;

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
     * Loads the list from the network when online, otherwise from the bundled skin.json.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize RecyclerView
        recyclerView = (RecyclerView) view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager();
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
            final String RecentUrl = AdsHelper.dataUrl;
            FragmentActivity mC = getActivity();

            // Built on the host activity as its window context; it is handed to the listener and
            // is not dismissed anywhere in this method.
            final ProgressDialog proDlg = new ProgressDialog(mC);
            proDlg.setMessage("Loading...");
            proDlg.show();
            RecentLoadListener recentLoadListener = new RecentLoadListener(this,proDlg,11);
            AdapterInspector adapterInspector = new AdapterInspector(8,this);
            SkinRequest skinRequest = new SkinRequest(RecentUrl,recentLoadListener,adapterInspector);
            // Only queued here; onViewCreated returns in this branch without attaching any
            // adapter.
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
                    // Decoded explicitly as UTF-8, whatever the platform default charset is.
                    json = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Malformed JSON or a missing key throws JSONException, which the handler below
                // shows as a toast; entries parsed before the failure stay in items, but no
                // adapter is set.
                JSONObject obj = new JSONObject(json);
                JSONArray arrayRecent = obj.getJSONArray("More");
                // looping through All Categories
                for(int i = 0; i < arrayRecent.length(); i++){
                    JSONObject c = arrayRecent.getJSONObject(i);
                    String title = c.getString("title");
                    String imageUrl = c.getString("image");
                    String link = c.getString("link");
                    // Example: an entry with title "A", image "B" and link "C" becomes
                    // CategoryItem("A", "B", "C"), in that argument order.
                    CategoryItem item = new CategoryItem(title,imageUrl,link);
                    items.add(item);
                }
                // Create Adapter and populate RecyclerView
                adapter = new ImageListAdapter(getContext(), items);
                // Reached only after every entry has parsed, so the grid never shows a partly
                // parsed list.
                recyclerView.setAdapter(adapter);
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
