/*
 * Continues a pending screen change once an interstitial ad load finishes. Both outcomes end in
 * the same call to InterstitialAds.startActivityMadiationwithLoadAD, using the activity, intent,
 * config, event name, finish flag and loading view captured at construction. The only difference
 * is what the shared InterstitialAds.mInterstitialAd slot holds at that moment: the new ad or
 * null.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ShowCallback(private val context: Activity, private val intent: Intent, private val config: String, private val eventName: String, private val isFinish: Boolean,
                   private val loadingAd: ConstraintLayout) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        // The slot is set to null before the continuation below runs, so that call finds no ad
        // from this load.
        InterstitialAds.mInterstitialAd = null
        val error =
            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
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
        // The ad is stored before the call below so that the continuation can find it in the slot.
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
