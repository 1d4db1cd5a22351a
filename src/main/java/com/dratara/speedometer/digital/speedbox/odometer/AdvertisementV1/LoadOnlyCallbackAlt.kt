/*
 * Puts a newly loaded interstitial ad into the shared InterstitialAds.mInterstitialAd slot. On
 * failure it sets that slot to null and logs the error's domain, code and message.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadOnlyCallbackAlt :
    InterstitialAdLoadCallback() {
    /**
     * Nothing else is started after a failure, so the slot remains null until some other code
     * assigns it.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        InterstitialAds.mInterstitialAd = null

        val error =
            "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
        Log.d("InterstitialsAds", "Admob Failed to load: $error")
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "Admob is Loadded now.")
        InterstitialAds.mInterstitialAd = interstitialAd
    }
}
