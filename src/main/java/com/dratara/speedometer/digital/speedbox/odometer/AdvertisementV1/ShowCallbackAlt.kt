/*
 * Resumes a waiting navigation step after an interstitial ad load completes. Success and failure
 * both call InterstitialAds.startActivityMadiationwithLoadAD with the activity, intent, config,
 * event name, finish flag and loading view supplied at construction. The outcome only changes
 * whether the shared InterstitialAds.mInterstitialAd slot holds the loaded ad or null when that
 * call is made.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ShowCallbackAlt(
    private val context: Activity,
    private val intent: Intent,
    private val config: String,
    private val eventName: String,
    private val isFinish: Boolean,
    private val loadingAd: ConstraintLayout
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        // Clearing the slot first means the continuation below sees an empty slot instead of an ad
        // from this load.
        InterstitialAds.mInterstitialAd = null
        val error =
            "domain: ${adError.domain}, code: ${adError.code}, " +
                "message: ${adError.message}"
        Log.e("InterstitialsAds", "AdMobAd Error: $error")

        InterstitialAds.startActivityMadiationwithLoadAD(
            context,
            intent,
            config,
            eventName,
            isFinish,
            loadingAd
        )
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "admob ad is loaded")
        // This assignment must come before the continuation so that the new ad is already in the
        // slot when it runs.
        InterstitialAds.mInterstitialAd = interstitialAd

        InterstitialAds.startActivityMadiationwithLoadAD(
            context,
            intent,
            config,
            eventName,
            isFinish,
            loadingAd
        )
    }
}
