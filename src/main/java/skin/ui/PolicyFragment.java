package skin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.kolekhui.skindecadres.R;

public class PolicyFragment extends Fragment {

    public WebView webView;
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
        // Inflated without attaching to the container; the fragment system attaches it.
        return inflater.inflate(R.layout.fragment_policy, container, false);
    }

    /**
     * Shows the privacy policy bundled with the app.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webpri);
        // The page is read from the app assets, so it displays without a network connection.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        
    }

}
