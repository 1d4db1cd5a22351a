/*
 * Wraps a call to InterstitialAds.startActivityMadiationwithLoadAD in a Runnable, so that the
 * captured activity, intent, config, event name, finish flag and loading view can be handed to a
 * Handler and used later.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

class ShowRunnable(private val context: Activity, private val intent: Intent, private val config: String, private val eventName: String, private val isFinish: Boolean,
                   private val loadingAd: ConstraintLayout) : Runnable {
    override fun run() {
        // Each run repeats the same call with the same captured values.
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
