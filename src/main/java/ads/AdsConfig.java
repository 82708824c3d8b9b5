package ads;

/**
 * The app's ad settings.
 */
public final class AdsConfig {
    /** Ad network; "ADMOB" requests native ads. */
    public static String adNetwork = "ADMOB";
    /**
     * These settings are mutable statics, not constants, so tests can change them; AppTestBase
     * resets showNativeAds before each test.
     */
    public static String nativeAdUnitId = "native-ad-unit";
    /** "1" puts ad slots in the skins grid. */
    public static String showNativeAds = "1";
    /** Ad request keywords. */
    public static String keyword1 = "minecraft";
    public static String keyword2 = "skins";
    public static String keyword3 = "games";
    public static String keyword4 = "characters";
    public static String keyword5 = "mods";
    /** Interstitial interval: one ad every interstitialInterval calls. */
    public static int interstitialInterval = 3;
}
