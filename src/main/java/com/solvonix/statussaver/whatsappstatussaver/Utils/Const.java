/*
 * Holds AdMob app and ad unit IDs with their on/off switches as mutable strings. It also holds the
 * "true"/"false" strings the switches are written in and the sticker content provider authority.
 */
package com.solvonix.statussaver.whatsappstatussaver.Utils;

public class Const {

    /**
     * These fields are non-final, so their values can be replaced at run time.
     */
    public static String ADMOB_APP_OPEN = "ca-app-pub-3940256099942544/3419835294";

    public static String ADMOB_APP_ID = "ca-app-pub-3940256099942544~3347511713";

    public static String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";

    public static String ADMOB_APP_OPEN_ENABLED = "false";

    public static String ADMOB_BANNER_ENABLED = "false";

    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";

    public static String ADMOB_NATIVE_ADS_ENABLED = "false";


    public static String ADMOB_Interstitial = "ca-app-pub-3940256099942544/1033173712";

    public static String ADMOB_Interstitial_ENABLED = "false";

    public final static String TRUE = "true";
    public final static String FALSE = "false";
    public static final String CONTENT_PROVIDER_AUTHORITY = "com.solvonix.statussaver.whatsappstatussaver.stickercontentprovider";

}
