/*
 * Holds a show-ad-then-navigate request so it can run later on whatever executes this Runnable.
 * run passes every stored argument unchanged to InterstitialAds.startActivityMadiation.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout

class ShowAdWithLoadRunnable(
    private val context: Activity,
    private val newIntent: Intent,
    private val config: String,
    private val eventName: String,
    private val finish: Boolean,
    private val loadingAd: ConstraintLayout?,
) : Runnable {
    override fun run() {
        Log.d("InterstitialsAds", "Enter Show Ad function called")
        InterstitialAds.startActivityMadiation(
            context,
            newIntent,
            config,
            eventName,
            finish,
            loadingAd,
        )
    }
}
