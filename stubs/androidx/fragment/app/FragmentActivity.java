// Stand-in for AndroidX's FragmentActivity (not served here): an Activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final m0_2 fragmentManager = new m0_2(this);

    public m0_2 getSupportFragmentManager() {
        return fragmentManager;
    }
}
