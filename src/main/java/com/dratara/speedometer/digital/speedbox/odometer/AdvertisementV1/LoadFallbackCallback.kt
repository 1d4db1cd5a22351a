/*
 * Stores the result of an interstitial ad load in the shared InterstitialAds.mInterstitialAd slot.
 * A success puts the new ad there. A failure sets the slot to null, logs the error's domain, code
 * and message, and then starts a second load through InterstitialAds.loadinterstitialadFb.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadFallbackCallback(private val context: Context, private val fbAdID: String, private val adMobId: String,private val config: String): InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        // The slot is cleared before the second load starts, so no earlier ad remains in it during
        // that attempt.
        InterstitialAds.mInterstitialAd = null
        val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                "message: ${adError.message}"
        Log.d("InterstitialsAds", "admob failed to load: $errorMessage")

        // The four constructor values are passed on unchanged and are used only here.
        InterstitialAds.loadinterstitialadFb(context, fbAdID, adMobId, config)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "admob isloaded loaded")
        InterstitialAds.mInterstitialAd = interstitialAd
    }

}
