// Stand-in for AndroidX's Fragment (not served here): the hooks the app's fragments override,
// called by the FragmentManager stand-in with the host activity set.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /**
     * Never cleared, so getActivity never gives null, unlike AndroidX after detach.
     */
    FragmentActivity host;
    boolean created;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called once, before the first view. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Called after the view is created. */
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    /** No menu is shown here. */
    public void setHasOptionsMenu(boolean hasMenu) {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }
}
