// Stand-in for the support library's FragmentActivity: Glide 3.7.0 needs the class to load.
package android.support.v4.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the support library class.
 */
public class FragmentActivity extends Activity {
}
