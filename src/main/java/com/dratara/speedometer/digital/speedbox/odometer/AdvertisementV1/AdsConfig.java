/*
 * Holds app-wide ad settings as public static fields that any class can read and reassign:
 * counters, show-state flags, per-screen interstitial config strings, key names, and AdMob and
 * Facebook ad unit IDs. Nothing here is synchronized or saved, so every caller shares one copy,
 * and the values go back to these initializers whenever the class is loaded again in a new
 * process.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1;

public class AdsConfig {

    /**
     * These are boxed Integer fields, so arithmetic on them unboxes and throws
     * NullPointerException if any caller has set one to null.
     */
    public static Integer open_AdShowTime =1,interstitail_counter=0;
    /**
     * Boxed Booleans behave the same way: a condition such as if (isSplash_running) throws
     * NullPointerException once a field is set to null.
     */
    public static Boolean isOuterIntent = false,isSplash_running = false, isIntersIsShowing = false;

    /**
     * The per-screen config strings start as "A", except open_app_config, which starts as "NO";
     * countryRestrict and Update_ccount hold their own names as values.
     */
    public static String
            open_app_config="NO",
            splash_interstitial_config="A",
            remove_ads_int_config="A",
            history_int_config="A",
            setting_int_config="A",
            hud_int_config="A",
            privacy_int_config="A",
            countryRestrict = "country_restrict",
            Update_ccount ="Update_ccount" ,
            countries = "",configrations = "",ads_ids = "";



    /*Admob Ads Id*/
    public static String
            splash_interstital_jAds = "YOUR_ADMOB_SPLASH_INTERSTITIAL_UNIT_ID",
            privacy_interstital_jAds = "YOUR_ADMOB_PRIVACY_INTERSTITIAL_UNIT_ID",
            remove_ads_interstital_jAds = "YOUR_ADMOB_REMOVE_ADS_INTERSTITIAL_UNIT_ID",
            history_interstital_jAds = "YOUR_ADMOB_HISTORY_INTERSTITIAL_UNIT_ID",
            settings_interstital_jAds = "YOUR_ADMOB_SETTINGS_INTERSTITIAL_UNIT_ID",
            hud_interstital_jAds = "YOUR_ADMOB_HUD_INTERSTITIAL_UNIT_ID",
            app_open_jAds = "YOUR_ADMOB_APP_OPEN_UNIT_ID";

    /*Facebook Ads Id*/
    public static String
            splash_interstital_fb_jAds = "YOUR_FB_SPLASH_INTERSTITIAL_PLACEMENT_ID",
            privacy_interstital_fb_jAds = "YOUR_FB_PRIVACY_INTERSTITIAL_PLACEMENT_ID",
            remove_ads_interstital_fb_jAds = "YOUR_FB_REMOVE_ADS_INTERSTITIAL_PLACEMENT_ID",
            history_interstital_fb_jAds = "YOUR_FB_HISTORY_INTERSTITIAL_PLACEMENT_ID",
            settings_interstital_fb_jAds = "YOUR_FB_SETTINGS_INTERSTITIAL_PLACEMENT_ID",
            hud_interstital_fb_jAds = "YOUR_FB_HUD_INTERSTITIAL_PLACEMENT_ID";



}
