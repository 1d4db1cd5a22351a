/*
 * Records an interstitial load result in the shared InterstitialAds.mInterstitialAd slot. It
 * stores the ad on success, or sets the slot to null and logs the error's domain, code and message
 * on failure.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadOnlyCallback: InterstitialAdLoadCallback() {
    /**
     * No retry or other load is started here, so after a failure the slot stays null until other
     * code writes to it.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        InterstitialAds.mInterstitialAd = null
        val errorMessage = "domain: ${adError.domain}, code: ${adError.code}, " +
                "message: ${adError.message}"
        Log.d("InterstitialsAds", "Admob Failed to load: $errorMessage")
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "Admob is Loadded now.")
        InterstitialAds.mInterstitialAd = interstitialAd
    }
}
