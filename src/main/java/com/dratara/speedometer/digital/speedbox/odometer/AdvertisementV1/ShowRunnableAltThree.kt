/*
 * Holds the activity, intent, config, event name, finish flag and loading view so that
 * InterstitialAds.startActivityMadiationwithLoadAD can be called later from a Runnable.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

class ShowRunnableAltThree(private val context: Activity, private val intent: Intent, private val config: String, private val eventName: String, private val isFinish: Boolean,
                           private val loadingAd: ConstraintLayout) : Runnable {
    override fun run() {
        // Nothing changes between runs, so repeated runs make the identical call.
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
