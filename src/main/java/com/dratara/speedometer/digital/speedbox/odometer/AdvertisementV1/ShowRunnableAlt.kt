/*
 * Packages the arguments for InterstitialAds.startActivityMadiationwithLoadAD into a Runnable, so
 * the call can be scheduled, for example on a Handler, and made later.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

class ShowRunnableAlt(private val context: Activity, private val intent: Intent, private val config: String, private val eventName: String, private val isFinish: Boolean,
                      private val loadingAd: ConstraintLayout) : Runnable {
    override fun run() {
        // Every run makes this call again with the values fixed at construction.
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
