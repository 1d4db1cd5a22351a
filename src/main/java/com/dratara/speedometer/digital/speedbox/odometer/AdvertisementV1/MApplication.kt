/*
 * Sets up process-wide ad state once at application start. The companion fields hold the
 * application context, billing helper, country flag and app-open manager that the ad classes read
 * statically, so apart from the flag they stay null until onCreate runs.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class MApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        mainContext = applicationContext
        billingHelper = BillingUtilsIAP(this)
        shouldShowInThisCountry = TinyDB(this).getBooleandefaultTrue(AdsConfig.countryRestrict)
        appOpenManager = AppOpenManager(this)

        FirebaseAnalytics.getInstance(this)


    }

    companion object {
        var appOpenManager: AppOpenManager? = null
        var mainContext: Context? = null
        var billingHelper: BillingUtilsIAP? = null
        var shouldShowInThisCountry: Boolean? = true
    }

    val context: Context?
        get() = mainContext
}
