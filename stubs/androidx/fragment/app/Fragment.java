// Stand-in for AndroidX's Fragment (not served here): the hooks the app's fragments override,
// called by the m0_2 manager stand-in with the host activity set.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    boolean created;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Create: called once, before the first view. */
    public void x(Bundle savedInstanceState) {
    }

    /** View created. */
    public void H(View view) {
    }

    /** Host activity created, after the view. */
    public void E(Bundle savedInstanceState) {
    }

    /** Whether the fragment has options menu items; no menu is shown here. */
    public void Q(boolean hasMenu) {
    }

    /** The host activity. */
    public final FragmentActivity j() {
        return host;
    }

    /** The host context. */
    public final Context l() {
        return host;
    }
}
