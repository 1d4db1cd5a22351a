/*
 * Handles taps on the main refresh button: it calls InterstitialAds.triggerCounter on every tap,
 * shows the pressed icon for 200 ms, then restores the normal icon and opens the trip reset popup
 * only while the activity reports a running trip.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.os.Handler
import android.view.View
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.InterstitialAds
import com.dratara.speedometer.digital.speedbox.odometer.R

class RefreshClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        InterstitialAds.triggerCounter()
        activity.binding.layoutMain.btnRefresh.setImageResource(R.drawable.ic_group_refresh_toch)
        Handler().postDelayed({
            activity.binding.layoutMain.btnRefresh.setImageResource(R.drawable.ic_refresh)
            // When no trip is running, the tap only flashes the icon.
            if (activity.running) {
                activity.show_PopUp_resetTrip()
            }
        }, 200)
    }
}
