/*
 * Loads ad settings from Firebase Remote Config into the shared AdsConfig fields and stores a
 * per-country flag, then reports completion to the caller's ConfigUpdaterListner.
 * updateerMethod_Config reads three remote strings: two JSON arrays for ad configuration and ad
 * IDs, and one comma-separated country list. It then compares the country list with the device
 * country from getUserCountry and writes the flag through TinyDB. Every read takes the values
 * already active when the method runs, because none of the Firebase tasks are waited on, and the
 * listener fires on the same call.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dratara.speedometer.digital.speedbox.odometer.R
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class configCallUpdater {


    companion object {

        /**
         * Runs top to bottom on the caller's thread, and configlistner gets "done" at the end
         * whether or not parsing succeeded. Other code reading AdsConfig should call this first;
         * on a first run the reads may return only defaults or empty strings.
         */
        fun updateerMethod_Config(context:Context,configlistner:ConfigUpdaterListner) {

            val db = TinyDB(context)
            FirebaseApp.initializeApp(context)
            val firebaseRemoteConfig=FirebaseRemoteConfig.getInstance()
            val remoteConfigSettings: FirebaseRemoteConfigSettings =
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(30)
                    .build()

            // setConfigSettingsAsync, setDefaultsAsync and fetchAndActivate all return Tasks that
            // are not awaited, so newly fetched values only take effect for a later call of this
            // method.
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            firebaseRemoteConfig.fetchAndActivate()


            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result
                }



            // getString returns the active value for the key, or an empty string when neither a
            // fetched value nor a default exists.
            AdsConfig.configrations = firebaseRemoteConfig.getString("Jet_configrations")
            AdsConfig.countries= firebaseRemoteConfig.getString("countries")
            AdsConfig.ads_ids= firebaseRemoteConfig.getString("Jet_adsString")

            Log.d("remote_test", "config: "+AdsConfig.configrations);
            Log.d("remote_test", "Ads IDS: "+AdsConfig.ads_ids);

            if(AdsConfig.configrations!=null){
                try {
                    // An empty or malformed string makes the JSONArray constructor throw, which
                    // the outer catch absorbs, leaving the AdsConfig fields unchanged.
                    val jsonArray = JSONArray(AdsConfig.configrations )
                    if (jsonArray.length() > 0) {
                        // Each element overwrites the same fields, so the last complete object
                        // wins. A missing key or non-object element throws JSONException and
                        // breaks the loop, keeping whatever was already assigned, including keys
                        // set earlier in the failing element.
                        for (i in 0 until jsonArray.length()) {
                            try {
                                val `object` = jsonArray.getJSONObject(i)
                                AdsConfig.open_app_config=`object`.getString("open_app_config")
                                AdsConfig.splash_interstitial_config=`object`.getString("splash_interstitial_config")
                                AdsConfig.remove_ads_int_config=`object`.getString("remove_ads_int_config")
                                AdsConfig.history_int_config=`object`.getString("history_int_config")
                                AdsConfig.setting_int_config=`object`.getString("setting_int_config")
                                AdsConfig.hud_int_config=`object`.getString("hud_int_config")
                                AdsConfig.privacy_int_config=`object`.getString("privacy_int_config")
                                Log.d("remote_test", "last config: "+ AdsConfig.privacy_int_config);

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if(AdsConfig.ads_ids!=null){
                try {
                    // Same parsing rules as the configuration array: last object wins, and the
                    // first bad element stops the loop with partial assignments kept.
                    val jsonArray = JSONArray(AdsConfig.ads_ids )
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            try {
                                val `object` = jsonArray.getJSONObject(i)
                                AdsConfig.splash_interstital_jAds=`object`.getString("splash_interstital_jAds")
                                AdsConfig.privacy_interstital_jAds=`object`.getString("privacy_interstital_jAds")
                                AdsConfig.remove_ads_interstital_jAds=`object`.getString("remove_ads_interstital_jAds")
                                AdsConfig.history_interstital_jAds=`object`.getString("history_interstital_jAds")
                                AdsConfig.settings_interstital_jAds=`object`.getString("settings_interstital_jAds")
                                AdsConfig.hud_interstital_jAds=`object`.getString("hud_interstital_jAds")
                                AdsConfig.app_open_jAds=`object`.getString("app_open_jAds")
                                AdsConfig.splash_interstital_fb_jAds=`object`.getString("splash_interstital_fb_jAds")
                                AdsConfig.privacy_interstital_fb_jAds=`object`.getString("privacy_interstital_fb_jAds")
                                AdsConfig.remove_ads_interstital_fb_jAds=`object`.getString("remove_ads_interstital_fb_jAds")
                                AdsConfig.history_interstital_fb_jAds=`object`.getString("history_interstital_fb_jAds")
                                AdsConfig.settings_interstital_fb_jAds=`object`.getString("settings_interstital_fb_jAds")
                                AdsConfig.hud_interstital_fb_jAds=`object`.getString("hud_interstital_fb_jAds")

                                Log.d("remote_test", "last id: "+ AdsConfig.hud_interstital_fb_jAds);

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Spaces are removed before splitting, so "PK, IN" becomes ["PK","IN"]. An empty
            // string gives [""], which never equals a two-letter code.
            var countriesString = AdsConfig.countries
            if (countriesString.contains(" ")) {
                countriesString = countriesString.replace(" ", "")
            }
            val countries: Array<String?> =
                countriesString.split(",").toTypedArray()
            val user_country = getUserCountry(context)
            // With no detectable country the stored flag is not written, so the previously saved
            // value stays in effect.
            if (user_country != null && user_country != "") {
                if (countries.size > 0) {
                    // Listed country stores false, unlisted stores true. For ["pk","in"] and user
                    // "in": j=1 misses, j=2 matches, false is stored and the loop breaks. For user
                    // "us": j=2 misses and j equals size, so the else branch stores true.
                    for (j in 1..countries.size) {
                        if (countries[j - 1]?.lowercase(Locale.getDefault()) ==
                            user_country.lowercase(
                                Locale.getDefault())
                        ) {
                            Log.d("TestADRestrict", "Restrict")
                            db.putBoolean(AdsConfig.countryRestrict, false)
                            break
                        }
                        if (j == countries.size) {
                            if (countries[j - 1]?.lowercase(Locale.getDefault()) ==
                                user_country.lowercase(
                                    Locale.getDefault())
                            ) {
                                Log.d("TestADRestrict", "Restrict")
                                db.putBoolean(AdsConfig.countryRestrict, false)
                            } else {
                                Log.d("TestADRestrict", "not Restrict")
                                db.putBoolean(AdsConfig.countryRestrict, true)
                            }
                        }
                    }
                }
            }




            // This second fetch is also not awaited, so the callback below still runs before it
            // finishes.
            firebaseRemoteConfig.fetchAndActivate()

            configlistner.onCompleteCallListner("done")

        }

        /**
         * Prefers the SIM country, then the network country unless the phone type is CDMA. Only
         * two-character codes are accepted, lowercased with Locale.US. It returns null when
         * neither source qualifies or when any exception occurs.
         */
        fun getUserCountry(context: Context): String? {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry: String? = tm.simCountryIso
                if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                    return simCountry.lowercase(Locale.US)
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA)
                { // network country code is available
                    val networkCountry: String? = tm.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) {
                        return networkCountry.lowercase(Locale.US)
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }


    }
}
