/*
 * Show callback for an AdMob interstitial that is paired with an optional loading overlay. On
 * dismissal or on a failed show it clears InterstitialAds.mInterstitialAd, hides loadingAd and
 * resets AdsConfig.isIntersIsShowing. It then either finishes the activity (eventName "empty") or
 * starts newIntent, and also finishes when finish is true.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class ShowAdCallbackWithLoader(
    private val eventName: String,
    private val loadingAd: ConstraintLayout?,
    private val finish: Boolean,
    private val context: Activity,
    private val newIntent: Intent,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        InterstitialAds.mInterstitialAd = null
        if (eventName == "empty") {
            AdsConfig.isIntersIsShowing = false
            // loadingAd may be null, so the safe call hides the overlay only when the caller
            // supplied one.
            loadingAd?.visibility = View.GONE
            if (finish)
                context.finish()
        } else {
            AdsConfig.isIntersIsShowing = false
            loadingAd?.visibility = View.GONE
            if (finish) {
                context.startActivity(newIntent)

                context.finish()
            } else {
                context.startActivity(newIntent)
            }

        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        InterstitialAds.mInterstitialAd = null
        // A failed show takes the same route as a dismissal, so a broken ad never leaves the user
        // stuck behind the overlay.
        loadingAd?.visibility = View.GONE
        if (eventName == "empty") {
            AdsConfig.isIntersIsShowing = false

            if (finish)
                context.finish()
        } else {
            AdsConfig.isIntersIsShowing = false
            if (finish) {
                context.startActivity(newIntent)

                context.finish()
            } else {
                context.startActivity(newIntent)
            }

        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Clears the shared slot once the ad is displayed, so a later show call must load a new
        // ad.
        InterstitialAds.mInterstitialAd = null
    }
}
