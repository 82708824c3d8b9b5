/*
 * Shows the favorites from ImageRepository in a grid. onCreate and onViewCreated both capture the
 * host activity. onViewCreated then loads the favorites with that activity, wraps them in a
 * FavoriteSkinAdapter and sets that adapter on the RecyclerView from the fragment_recent layout.
 */
package skin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.skins.ui.FavoriteSkinAdapter;

import app.skins.data.ImageRepository;

import com.kolekhui.skindecadres.R;

import java.util.ArrayList;

public class RecentImageFragment extends Fragment {

    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public ArrayList mDataset;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured early; onViewCreated reads it again before using it.
        activity = getActivity();
    }


    /**
     * Sets up the grid with the items from {@link ImageRepository}.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = getActivity();
        // Loaded each time the view is created, so a recreated view shows the repository as it is
        // then; the same list object is handed to the adapter below.
        mDataset = ImageRepository.loadFavorites(activity);

        recyclerView = view.findViewById(R.id.recImage);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // Given the activity as context along with the freshly loaded list.
        FavoriteSkinAdapter adapter = new FavoriteSkinAdapter(
                mDataset,
                activity
        );
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

}
