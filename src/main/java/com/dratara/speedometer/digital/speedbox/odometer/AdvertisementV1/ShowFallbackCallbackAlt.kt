/*
 * Finishes an interstitial ad load that a screen change is waiting on. A loaded ad is stored in
 * the shared InterstitialAds.mInterstitialAd slot, and
 * InterstitialAds.startActivityMadiationwithLoadAD runs immediately with the captured activity,
 * intent, config, event name, finish flag and loading view. A failure clears the slot, logs the
 * error, starts InterstitialAds.loadinterstitialadFb with the stored ids and config, and runs the
 * same continuation after 4000 ms on the main thread.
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

class ShowFallbackCallbackAlt(private val context: Activity, private val fbAdID: String, private val adMobId: String, private val config: String,
    private val intent: Intent, private val eventName: String, private val isFinish: Boolean,
    private val loadingAd: ConstraintLayout
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("InterstitialsAds", adError.message)
        InterstitialAds.mInterstitialAd = null
        val error =
            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
        Log.e("InterstitialsAds", "AdMobAd error: $error")
        // The delay does not depend on this load. The continuation runs after 4000 ms even if no
        // ad has arrived by then.
        InterstitialAds.loadinterstitialadFb(context, fbAdID, adMobId, config)
        // Continue after a short delay while the fallback ad loads
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs on the main looper, so the continuation executes on the UI thread.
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
