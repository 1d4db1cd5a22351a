/*
 * Toggles the activity between portrait and landscape on click: it reads the current configuration
 * orientation, then requests the opposite fixed orientation from a handler post.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import com.dratara.speedometer.digital.speedbox.odometer.MainActivity

class OrientationClickListener(private val activity: MainActivity) : View.OnClickListener {
        override fun onClick(view: View) {
        // Read at click time, before the delay; any value other than portrait, including
        // undefined, leads to the portrait branch below.
        val orientation = activity.resources.configuration.orientation
        Handler().postDelayed({
            activity.requestedOrientation =
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }, 1)
    }
}
