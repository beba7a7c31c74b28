/*
 * Plain holder of ad unit IDs and their enable flags, all kept as public strings with no logic.
 */
package com.solvonix.statussaver.whatsappstatussaver.Models;

public class AdsIdsModel {
    public String ADMOB_APP_OPEN, ADMOB_APP_ID, ADMOB_BANNER_ID, ADMOB_APP_OPEN_ENABLED, ADMOB_BANNER_ENABLED, ADMOB_NATIVE, ADMOB_NATIVE_ADS_ENABLED, ADMOB_Interstitial, ADMOB_Interstitial_ENABLED;
}
