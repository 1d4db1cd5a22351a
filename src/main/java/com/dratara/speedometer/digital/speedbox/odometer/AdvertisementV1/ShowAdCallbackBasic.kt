/*
 * Handles the end of a shown AdMob interstitial and performs the navigation that waits until the
 * ad is gone. Both the dismissed path and the failed-to-show path clear
 * InterstitialAds.mInterstitialAd, hide loadingAd and reset AdsConfig.isIntersIsShowing. They then
 * either just finish the activity or start newIntent, so the user moves on whether or not the ad
 * appears.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Same navigation as the loader variant: loadingAd is hidden when the ad is dismissed or fails to
 * show.
 */
class ShowAdCallbackBasic(
    private val eventName: String,
    private val finish: Boolean,
    private val context: Activity,
    private val newIntent: Intent,
    private val loadingAd: ConstraintLayout?,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        InterstitialAds.mInterstitialAd = null
        loadingAd?.visibility = View.GONE
        // eventName "empty" means no new screen: with finish true the activity closes, and with
        // finish false the user stays put. Any other eventName starts newIntent; for example,
        // finish true starts it and then closes the current activity.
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

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)


        InterstitialAds.mInterstitialAd = null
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

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Clears the shared slot as soon as the ad appears, because an interstitial is shown only
        // once, so the next show needs a fresh load.
        InterstitialAds.mInterstitialAd = null
    }
}
