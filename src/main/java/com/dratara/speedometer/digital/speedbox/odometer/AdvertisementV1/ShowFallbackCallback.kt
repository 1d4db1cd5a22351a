/*
 * Handles an interstitial ad load that comes before a screen change. On success, the ad goes into
 * the shared InterstitialAds.mInterstitialAd slot and
 * InterstitialAds.startActivityMadiationwithLoadAD runs at once with the captured activity,
 * intent, config, event name, finish flag and loading view. On failure, the slot is cleared, the
 * error is logged, and InterstitialAds.loadinterstitialadFb is started with the stored ids and
 * config. The same continuation then runs 4000 ms later on the main thread.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ShowFallbackCallback(private val context: Activity, private val fbAdID: String, private val adMobId: String, private val config: String,
                           private val intent: Intent, private val eventName: String, private val isFinish: Boolean,
                           private val loadingAd: ConstraintLayout) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        InterstitialAds.mInterstitialAd = null
        val error =
            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
        Log.e("InterstitialsAds", "AdMobAd error: $error")
        // The wait is fixed. The continuation runs after 4000 ms whether or not this load has put
        // anything in the slot by then.
        InterstitialAds.loadinterstitialadFb(context, fbAdID, adMobId, config)
        // Continue after a short delay while the fallback ad loads
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted to the main looper, so the continuation runs on the UI thread.
            InterstitialAds.startActivityMadiationwithLoadAD(
                context,
                intent,
                config,
                eventName,
                isFinish,
                loadingAd
            )
        }, 4000)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialsAds", "Admob is  loaded.")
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
