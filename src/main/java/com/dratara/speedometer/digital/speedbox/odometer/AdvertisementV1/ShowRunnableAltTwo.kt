/*
 * Defers a call to InterstitialAds.startActivityMadiationwithLoadAD by keeping its six arguments
 * in a Runnable until a scheduler such as a Handler runs it.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

class ShowRunnableAltTwo(
    private val context: Activity,
    private val intent: Intent,
    private val config: String,
    private val eventName: String,
    private val isFinish: Boolean,
    private val loadingAd: ConstraintLayout
) : Runnable {
    override fun run() {
        // The arguments are all read-only fields, so each run passes the same values.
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
