/*
 * Receives the outcome of an interstitial ad load and records it in the shared
 * InterstitialAds.mInterstitialAd slot. A loaded ad is stored directly. On failure, the slot is
 * set to null, the error's domain, code and message are logged, and
 * InterstitialAds.loadinterstitialadFb is called with the stored context, ids and config to try
 * again.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadFallbackCallbackAlt(
    private val context: Context,
    private val fbAdID: String,
    private val adMobId: String,
    private val config: String) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        InterstitialAds.mInterstitialAd = null

        val error = "domain: ${adError.domain}, code: ${adError.code}, " +
            "message: ${adError.message}"
        Log.d("InterstitialsAds", "admob failed to load: $error")

        // This is the only place the constructor values are used, so they only matter when a load
        // fails.
        InterstitialAds.loadinterstitialadFb(context, fbAdID, adMobId, config)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "admob isloaded loaded")
        InterstitialAds.mInterstitialAd = interstitialAd
    }

}
