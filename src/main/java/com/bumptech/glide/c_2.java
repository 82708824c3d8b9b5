package com.bumptech.glide;

/**
 * The app's ad settings.
 */
public final class c_2 {
    /** Ad network; "ADMOB" requests native ads. */
    public static String n = "ADMOB";
    /** Native ad unit id. */
    public static String s = "native-ad-unit";
    /** "1" puts ad slots in the skins grid. */
    public static String t = "1";
    /** Ad request keywords. */
    public static String w = "minecraft";
    public static String x = "skins";
    public static String y = "games";
    public static String z = "characters";
    public static String A = "mods";
    /** Interstitial interval: one ad every D calls. */
    public static int D = 3;
}
