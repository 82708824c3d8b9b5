package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Where the app's data comes from, and the interstitial shown between screens.
 */
public final class AdsHelper {
    /** Interstitial ad unit id. */
    public static String adsCode = "interstitial-ad-unit";
    /** URL of the skins JSON. */
    public static String dataUrl = "https://skins.example/uploads/skin.json";
    /**
     * Shared by every caller and never reset here; tests set it back to 0.
     */
    public static int calls;

    /** Shows an interstitial on every interval-th call; an interval below 1 shows none. */
    public static void showInterstitial(Activity activity, int interval) {
        calls++;
        // With interval 3, calls 3, 6 and 9 show an ad. Checking interval first keeps the modulo
        // from dividing by zero.
        if (interval > 0 && calls % interval == 0) {
            new InterstitialAd(adsCode).show(activity);
        }
    }
}
