/*
 * Uses the same navigation as the other show callbacks and adds logging. Once the AdMob
 * interstitial is dismissed or fails to show, it resets AdsConfig.isIntersIsShowing, hides
 * loadingAd, clears InterstitialAds.mInterstitialAd and then finishes the activity or starts
 * newIntent, depending on eventName and finish.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class ShowAdCallbackLogged(
    private val loadingAd: ConstraintLayout?,
    private val eventName: String,
    private val finish: Boolean,
    private val context: Activity,
    private val newIntent: Intent,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Unlike the other variants, state is reset before branching, so the flag and the loader
        // are cleared for every eventName.
        AdsConfig.isIntersIsShowing = false
        loadingAd?.visibility = View.GONE
        Log.d("InterstitialsAds", "onAdDismissedFullScreenContent")
        InterstitialAds.mInterstitialAd = null

        // With eventName "empty" and finish false nothing else happens, and the user remains on
        // the current activity.
        if (eventName == "empty") {


            if (finish)
                context.finish()
        } else {
            if (finish) {
                context.startActivity(newIntent)
                context.finish()
            } else {
                context.startActivity(newIntent)
            }
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        loadingAd?.visibility = View.GONE
        AdsConfig.isIntersIsShowing = false
        Log.d("InterstitialsAds", "failed to show" + error.message)
        InterstitialAds.mInterstitialAd = null
        if (eventName == "empty") {


            if (finish)
                context.finish()

        } else {
            // Any other eventName launches newIntent; finish true also closes the caller, which
            // removes it from the back stack.
            if (finish) {
                context.startActivity(newIntent)
                context.finish()
            } else {
                context.startActivity(newIntent)
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.d("InterstitialsAds", "ad to show")
        // Clearing the slot on show keeps the single-use ad from being offered twice.
        InterstitialAds.mInterstitialAd = null
    }
}
