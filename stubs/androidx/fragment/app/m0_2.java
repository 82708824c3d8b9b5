// Stand-in for AndroidX's fragment manager (not served here): creates a fragment's view and
// shows it alone in a container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m0_2 {
    private final FragmentActivity host;

    public m0_2(FragmentActivity host) {
        this.host = host;
    }

    /** Creates the fragment's view anew and puts it in the container in place of what was there. */
    public void show(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        if (!fragment.created) {
            fragment.created = true;
            fragment.x(null);
        }
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        container.removeAllViews();
        container.addView(view);
        fragment.H(view);
        fragment.E(null);
    }
}
