// Stand-in for AndroidX's FragmentManager (not served here): creates a fragment's view and
// shows it alone in a container.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    private final FragmentActivity host;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Creates the fragment's view anew and puts it in the container in place of what was there. */
    public void show(Fragment fragment, ViewGroup container) {
        // Runs every callback at once, unlike AndroidX, whose transactions commit later.
        fragment.host = host;
        if (!fragment.created) {
            fragment.created = true;
            fragment.onCreate(null);
        }
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        container.removeAllViews();
        container.addView(view);
        fragment.onViewCreated(view, null);
        fragment.onActivityCreated(null);
    }
}
