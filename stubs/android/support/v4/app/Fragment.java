// Stand-in for the support library's Fragment: Glide 3.7.0 needs the class to load.
package android.support.v4.app;

/**
 * Declares nothing, unlike the support library's Fragment.
 */
public class Fragment {
}
