/*
 * Shows a loaded app-open ad full screen in a Dialog when the app goes from no started activity to
 * one, and loads the next ad when that one closes. Registering in init ties it to every activity's
 * lifecycle; only onActivityStarted and onActivityStopped do work, keeping a count of started
 * activities. The loaded ad and the showing flag are the state shared by the load callback, the
 * show path and the close callback.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback
import com.google.android.gms.ads.appopen.AppOpenAdView

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground, when AdsConfig's
 * open_app_config is not "NO", the app is not purchased, ads are allowed in this country, and no
 * splash, interstitial or outer intent is under way. An ad is loaded ahead for the next time.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    /**
     * Started minus stopped activities; 0 means no activity is on screen. Moving between
     * activities keeps it above 0, since Android starts the next activity before it stops the
     * previous one, so only a return from the background takes the count from 0 to 1.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * MApplication's billingHelper and shouldShowInThisCountry must be set before the first
     * activity starts, since !! throws on null.
     */
    private fun adsAllowed(): Boolean =
        AdsConfig.open_app_config != "NO" && MApplication.billingHelper!!.shouldShowAds() && MApplication.shouldShowInThisCountry!!

    /**
     * Only a successful load is handled; after a failed load appOpenAd stays null, so the next
     * return to the foreground starts another load instead of showing.
     */
    private fun fetchAd() {
        AppOpenAd.load(application, AdsConfig.app_open_jAds, AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (!adsAllowed() || isShowingAd || AdsConfig.isSplash_running || AdsConfig.isIntersIsShowing || AdsConfig.isOuterIntent) {
            return
        }
        // With no ad loaded, this return to the foreground shows nothing and only starts a load
        // for the next one.
        val ad = appOpenAd ?: return fetchAd()
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val adView = AppOpenAdView(activity)
        adView.setAppOpenAdPresentationCallback(object : AppOpenAdPresentationCallback() {
            override fun onAppOpenAdClosed() {
                dialog.dismiss()
                // Each ad is shown once; clearing it and loading anew keeps the next return to the
                // foreground from reusing it.
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }
        })
        adView.setAppOpenAd(ad)
        dialog.setContentView(adView)
        // Set before show, so another start while the dialog is up skips the ad.
        isShowingAd = true
        dialog.show()
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old count, so only the start that takes the count from 0
        // to 1 tries an ad.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
