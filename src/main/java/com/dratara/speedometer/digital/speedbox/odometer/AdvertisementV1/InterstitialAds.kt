/*
 * Loads and shows full-screen interstitial ads from AdMob and Facebook, then carries out a screen
 * transition, either directly or once the ad is closed or fails to show. All state lives in the
 * companion object: one cached AdMob ad, one cached Facebook ad, and a set of temp fields that
 * keep the pending transition while a Facebook ad is on screen. A config string picks the network
 * order ("A", "F", "FA", "AF", "NO"), and an optional counter in AdsConfig lets a counted call
 * request an ad only when the counter has reached 2. loadInterstitialAd only preloads.
 * loadInterstitialAdShow raises an overlay, loads if needed, and hands off to
 * startActivityMadiationwithLoadAD or startActivityMadiation, which show the ad and navigate;
 * intentOnConditons completes the Facebook path when that ad is dismissed.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.EnumSet
import java.util.Objects

/**
 * Holds no instance state; every member lives in the companion object below, so the cached ads,
 * the pending transition and the counter in AdsConfig are shared by all screens that call in.
 */
class InterstitialAds {

    companion object {

        const val TAG: String = "InterstitialsAds"
        /**
         * The one cached AdMob ad for every caller. Loaders only request a new ad while it is
         * null, and it is set back to null when a load fails, when the ad is dismissed or when it
         * fails to show. A non-null value is therefore an ad that has loaded and has not yet been
         * dismissed or failed to show.
         */
        var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
        /**
         * These five fields hold the transition to run when a Facebook ad closes:
         * startActivityMadiation writes them right after showing a Facebook ad, and
         * intentOnConditons, called from the Facebook dismiss listener, reads them. Each later
         * Facebook show overwrites them, so only the most recent pending transition is kept, and
         * nothing here clears them.
         */
        var tempContext: Activity? = null
        var tempIntent: Intent? = null
        var temploadingAd: ConstraintLayout? = null
        var tempEvent: String? = ""
        /**
         * Nullable, but intentOnConditons reads it with !!; a null value there ends in the caught
         * NullPointerException and no transition.
         */
        var tempisFinish: Boolean? = false

        // Function to  load Admob Interstitial ads.
        fun loadInterstitialAd(
            context: Context,
            adMobId: String,
            fbAdID: String,
            config: String,
            isInt_counter: Boolean
        ) {

            // Only requests ads; it never shows one and never navigates. A loaded AdMob ad is kept
            // in mInterstitialAd and a Facebook ad in interstitialAd_fb, for a later
            // loadInterstitialAdShow or startActivityMadiation call to use. This log runs on every
            // call, before any branch.
            Log.d(TAG, "Admob Failed to load: $adMobId")

            // With isInt_counter the request is rate limited by AdsConfig.interstitail_counter: a
            // call that finds it below 2 only adds one, and a call that finds 2 or more runs the
            // config branch and resets it to 0. Starting from 0: call 1 makes it 1, call 2 makes
            // it 2, call 3 runs the branch and resets, so one request per three counted calls.
            if (isInt_counter) {
                if (AdsConfig.interstitail_counter >= 2) {
                    // The config names the network order: "A" is AdMob only, "F" is Facebook only,
                    // "FA" starts with Facebook and lets loadinterstitialadFb fall back to AdMob,
                    // "AF" starts with AdMob and falls back to Facebook on a load failure, and
                    // "NO" or any other value requests nothing. billingHelper and
                    // shouldShowInThisCountry are read with !!, so MApplication must have set both
                    // before this runs.
                    when (config) {
                        "A" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            val adRequest = AdRequest.Builder().build()
                            // A request is sent only while no AdMob ad is cached, so repeated
                            // calls do not stack loads; both callbacks run later, after this
                            // function has returned.
                            if (mInterstitialAd == null) {
                                // Load the interstitial ad
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                    context,
                                    adMobId,
                                    adRequest,
                                    object : InterstitialAdLoadCallback() {
                                        // On this counted path no full-screen callback is attached
                                        // at load time; the one that clears the cache is assigned
                                        // in startActivityMadiation when the ad is shown.
                                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                            // Interstitial ad successfully loaded
                                            mInterstitialAd = interstitialAd
                                            Log.d(TAG + "success", "Success")
                                        }

                                        // A failed load leaves the cache empty so the next
                                        // eligible call tries again; "A" has no fallback network.
                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            // Interstitial ad failed to load
                                            mInterstitialAd = null
                                            Log.e(TAG, "onAdFailedToLoadAdmob: " + adError.message)
                                        }
                                    })
                            } else {
                                Log.d(TAG, "Admob is already loaded.")
                            }
                        } else {
                            // Without permission to show ads nothing is requested, and an ad
                            // already cached is left as it is.
                            Log.d(TAG, "inapp Purchased or country restrict")
                        }

                        "F" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            // loadinterstitialadFb decides for itself whether to create, reuse or
                            // replace the Facebook ad, and applies the billing and country check
                            // again before loading.
                            loadinterstitialadFb(context, fbAdID, adMobId, config)
                        } else {
                            Log.d(TAG, "inapp Purchased or country restrict")
                        }

                        "NO" -> if (mInterstitialAd == null) {
                            // Config "NO" never requests an ad; it only logs when the AdMob cache
                            // is empty.
                            Log.e(TAG, "AdMobAd No Request ")
                        }

                        "FA" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            // Passing "FA" on is what makes loadinterstitialadFb's error handler
                            // request an AdMob ad when the Facebook load fails.
                            loadinterstitialadFb(context, fbAdID, adMobId, config)
                        } else {
                            Log.d(TAG, "inapp purchase or country restrict")
                        }

                        "AF" -> {
                            // Here the cache is checked before billing and country, the reverse of
                            // "A"; when an AdMob ad is already cached, neither network is asked.
                            val adRequestFA = AdRequest.Builder().build()
                            if (mInterstitialAd == null) {
                                if (MApplication.billingHelper!!.shouldShowAds()
                                    && MApplication.shouldShowInThisCountry!!
                                ) {
                                    // Load the interstitial ad
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                        context,
                                        adMobId,
                                        adRequestFA,
                                        object : InterstitialAdLoadCallback() {
                                            // A successful AdMob load leaves Facebook untouched;
                                            // the Facebook request below runs only on a load
                                            // failure.
                                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                                // Interstitial ad successfully loaded
                                                mInterstitialAd = interstitialAd
                                                Log.d(TAG + "success", "Success  $adMobId")
                                            }

                                            // The fallback passes config "AF", and
                                            // loadinterstitialadFb only falls back to AdMob for
                                            // "FA", so a Facebook error here does not loop back
                                            // into another AdMob load.
                                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                                // Interstitial ad failed to load
                                                mInterstitialAd = null
                                                Log.e(
                                                    TAG,
                                                    "onAdFailedToLoadAdmob: " + adError.message
                                                )

                                                // Fall back to Facebook
                                                loadinterstitialadFb(
                                                    context,
                                                    fbAdID,
                                                    adMobId,
                                                    config
                                                )
                                            }
                                        })
                                } else {
                                    Log.d(TAG, "inapp purchase or country restrict")
                                }

                            } else {
                                Log.d(TAG, "admob already loaded")
                            }
                        }

                        else -> if (mInterstitialAd == null) {
                            // An unknown config behaves like "NO".
                            Log.e(TAG, "AdMobAd No Request ")
                        }
                    }
                    // The reset runs as soon as the branch has started its asynchronous work,
                    // whatever the config, so a "NO" turn also uses up the count.
                    AdsConfig.interstitail_counter = 0
                } else {
                    AdsConfig.interstitail_counter = AdsConfig.interstitail_counter + 1
                    if (mInterstitialAd == null) {
                        // Below the threshold nothing is requested from either network; the log is
                        // written only when no AdMob ad is cached.
                        Log.e(TAG, "AdMobAd No Request${adMobId}and config$config")
                    }
                }
            } else {
                // Without the counter every call runs the config branch. It matches the counted
                // one except that "A" and "AF" attach a full-screen callback as soon as the ad
                // loads.
                when (config) {
                    "A" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        // The AdRequest is built before the cache check, so it is simply dropped
                        // when an ad is already cached.
                        val adRequest = AdRequest.Builder().build()
                        if (mInterstitialAd == null) {
                            // Load the interstitial ad
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                context,
                                adMobId,
                                adRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                        // Interstitial ad successfully loaded
                                        mInterstitialAd = interstitialAd
                                        // Set the full-screen content callback to handle when the ad is closed
                                        Log.d(TAG + "success", "Success")

                                        // This callback clears the cache when the ad is dismissed
                                        // or fails to show. When the ad is shown through
                                        // startActivityMadiation, the callback assigned there
                                        // after show() takes the place of this one.
                                        mInterstitialAd!!.fullScreenContentCallback =
                                            object : FullScreenContentCallback() {
                                                override fun onAdClicked() {
                                                    // Called when a click is recorded for an ad.
                                                }

                                                override fun onAdDismissedFullScreenContent() {
                                                    // Called when ad is dismissed.
                                                    // Set the ad reference to null so you don't show the ad a second time.
                                                    mInterstitialAd = null
                                                }

                                                // A show failure also clears the cache, so the next
                                                // call loads a new ad instead of retrying this one.
                                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                                    // Called when ad fails to show.

                                                    mInterstitialAd = null

                                                    Log.e(
                                                        TAG,
                                                        "onAdFailedToShowAdmob: " + error.message
                                                    )
                                                }

                                                override fun onAdImpression() {
                                                    // Called when an impression is recorded for an ad.

                                                    Log.e(TAG, "onAdImpression: ")
                                                }

                                                override fun onAdShowedFullScreenContent() {
                                                    // Called when ad is shown.
                                                }
                                            }
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        // Interstitial ad failed to load
                                        mInterstitialAd = null
                                        Log.e(TAG, "onAdFailedToLoadAdmob: " + adError.message)
                                    }
                                })
                        } else {
                            Log.d(TAG, "Admob is already loaded.")
                        }
                    } else {
                        Log.d(TAG, "inapp Purchased or country restrict")
                    }

                    "F" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        loadinterstitialadFb(context, fbAdID, adMobId, config)
                    } else {
                        Log.d(TAG, "inapp Purchased or country restrict")
                    }

                    "NO" -> if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd No Request ")
                    }

                    "FA" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        loadinterstitialadFb(context, fbAdID, adMobId, config)
                    } else {
                        Log.d(TAG, "inapp purchase or country restrict")
                    }

                    "AF" -> {
                        // Same order as the counted "AF" branch: cache first, then billing and
                        // country.
                        val adRequestFA = AdRequest.Builder().build()
                        if (mInterstitialAd == null) {
                            if (MApplication.billingHelper!!.shouldShowAds()
                                && MApplication.shouldShowInThisCountry!!
                            ) {
                                // Load the interstitial ad
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                    context,
                                    adMobId,
                                    adRequestFA,
                                    object : InterstitialAdLoadCallback() {
                                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                            // Interstitial ad successfully loaded
                                            mInterstitialAd = interstitialAd
                                            // Set the full-screen content callback to handle when the ad is closed
                                            Log.d(TAG + "success", "Success  $adMobId")

                                            mInterstitialAd!!.fullScreenContentCallback =
                                                object : FullScreenContentCallback() {
                                                    override fun onAdClicked() {
                                                        // Called when a click is recorded for an ad.
                                                    }

                                                    override fun onAdDismissedFullScreenContent() {
                                                        // Called when ad is dismissed.
                                                        // Set the ad reference to null so you don't show the ad a second time.
                                                        mInterstitialAd = null
                                                    }

                                                    // Unlike the "A" callback, a show failure here also
                                                    // starts a Facebook load, so a Facebook ad may be
                                                    // ready for the next show; no transition is run from
                                                    // this callback.
                                                    override fun onAdFailedToShowFullScreenContent(
                                                        error: AdError
                                                    ) {
                                                        // Called when ad fails to show.

                                                        mInterstitialAd = null

                                                        Log.e(
                                                            TAG,
                                                            "onAdFailedToShowAdmob: " + error.message
                                                        )


                                                        // Fall back to Facebook
                                                        loadinterstitialadFb(
                                                            context,
                                                            fbAdID,
                                                            adMobId,
                                                            config
                                                        )
                                                    }

                                                    override fun onAdImpression() {
                                                        // Called when an impression is recorded for an ad.
                                                    }

                                                    override fun onAdShowedFullScreenContent() {
                                                        // Called when ad is shown.
                                                    }
                                                }
                                        }

                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            // Interstitial ad failed to load
                                            mInterstitialAd = null
                                            Log.e(
                                                TAG,
                                                "onAdFailedToLoadAdmob: " + adError.message
                                            )

                                            // Fall back to Facebook
                                            loadinterstitialadFb(
                                                context,
                                                fbAdID,
                                                adMobId,
                                                config
                                            )
                                        }
                                    })
                            } else {
                                Log.d(TAG, "inapp purchase or country restrict")
                            }
                        } else {
                            Log.d(TAG, "admob already loaded")
                        }
                    }

                    else -> if (mInterstitialAd == null) {
                        Log.e(TAG, "AdMobAd No Request ")
                    }
                }
            }

        }


        /**
         * Shows an interstitial before a screen transition, if one can be had, and then runs the
         * transition, either directly or from the ad's close callback. With eventName "empty" the
         * current activity is only finished when isFinish is true; otherwise intent is started and
         * the current activity is finished when isFinish is true. loadingAd must be an overlay in
         * the current layout; it is made visible while ads are loaded or shown.
         */
        fun loadInterstitialAdShow(
            context: Activity, adMobId: String, fbAdID: String,
            config: String, intent: Intent, eventName: String, isFinish: Boolean,
            isInt_counter: Boolean, loadingAd: ConstraintLayout
        ) {
            // Offline, no ad is tried and the transition runs at once; the overlay is not made
            // visible on this path.
            if (!hasInternetConnection(context)) {
                if (eventName == "empty") {
                    if (isFinish) {
                        context.finish()
                    }
                } else {
                    if (isFinish) {
                        context.startActivity(intent)
                        context.finish()
                    } else {
                        context.startActivity(intent)
                    }
                }
                return
            }

            // When billingHelper says no ads or the country flag is false, the same direct
            // transition runs. Both values are read with !!, so MApplication must have set them
            // first.
            if (!MApplication.billingHelper!!.shouldShowAds() || !MApplication.shouldShowInThisCountry!!) {
                if (eventName == "empty") {
                    if (isFinish) {
                        context.finish()
                    }
                } else {
                    if (isFinish) {
                        context.startActivity(intent)
                        context.finish()
                    } else {
                        context.startActivity(intent)
                    }
                }
                return
            }

            // The overlay shows before any load is started. Each path that ends the flow must hide
            // it. startActivityMadiation does this on its finish paths, and the AdMob load failure
            // handlers before their direct navigation.
            loadingAd.visibility = View.VISIBLE
            Log.e(TAG, "AdMobAd Config: $config and id: $adMobId")

            // The counter gate works as in loadInterstitialAd, but a call below the threshold
            // still goes through startActivityMadiationwithLoadAD, so an ad cached earlier can be
            // shown on a turn that does not request a new one.
            if (isInt_counter) {
                if (AdsConfig.interstitail_counter >= 2) {
                    when (config) {
                        "A" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            val adRequest = AdRequest.Builder().build()
                            // With no cached ad the show waits for this load to finish; with one
                            // cached, the else path shows it after
                            // startActivityMadiationwithLoadAD's pause.
                            if (mInterstitialAd == null) {
                                // Load the interstitial ad
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                    context,
                                    adMobId,
                                    adRequest,
                                    object : InterstitialAdLoadCallback() {
                                        // The show starts right in the load callback, with no
                                        // delay; startActivityMadiation's "A" branch finds the ad
                                        // just stored and shows it.
                                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                            // Interstitial ad successfully loaded
                                            mInterstitialAd = interstitialAd
                                            // Show the ad and continue once it is closed
                                            startActivityMadiation(
                                                context,
                                                intent,
                                                config,
                                                eventName,
                                                isFinish,
                                                loadingAd
                                            )
                                        }

                                        // On a load failure the user moves on right away, without
                                        // waiting, and the overlay is hidden.
                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            // Interstitial ad failed to load
                                            mInterstitialAd = null
                                            loadingAd.visibility = View.GONE
                                            Log.e(TAG, "onAdFailedToLoadAdmob: " + adError.message)
                                            if (eventName == "empty") {
                                                if (isFinish) {
                                                    context.finish()
                                                }
                                            } else {
                                                if (isFinish) {
                                                    context.startActivity(intent)
                                                    context.finish()
                                                } else {
                                                    context.startActivity(intent)
                                                }
                                            }
                                        }
                                    })
                            } else {
                                // A cached ad is shown through startActivityMadiationwithLoadAD,
                                // which keeps the overlay up for 1000 ms before calling
                                // startActivityMadiation.
                                Log.d(TAG, "admob already loaded")
                                startActivityMadiationwithLoadAD(
                                    context,
                                    intent,
                                    config,
                                    eventName,
                                    isFinish,
                                    loadingAd
                                )
                            }
                        } else {
                            Log.d(TAG, "inapp purchase or country restrict")
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }


                        "F" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            // The Facebook load is started and, 4000 ms later,
                            // startActivityMadiation checks the result: a loaded, valid ad is
                            // shown, otherwise the transition runs without an ad. A Facebook ad
                            // that finishes loading after the wait stays in interstitialAd_fb for
                            // a later call.
                            loadinterstitialadFb(context, fbAdID, adMobId, config)
                            // Give the Facebook ad time to load before showing it
                            val runnable = Runnable {
                                startActivityMadiation(
                                    context,
                                    intent,
                                    config,
                                    eventName,
                                    isFinish,
                                    loadingAd
                                )
                            }
                            // The handler is bound to the main looper, so the delayed show and the
                            // transition run on the UI thread.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(runnable, 4000)
                        } else {
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }

                        "NO" -> {
                            // For "NO", startActivityMadiationwithLoadAD goes straight to
                            // startActivityMadiation, whose else branch hides the overlay and
                            // navigates, so no ad is shown even when one is cached.
                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad")
                            }
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }

                        "FA" -> if (MApplication.billingHelper!!.shouldShowAds()
                            && MApplication.shouldShowInThisCountry!!
                        ) {
                            // Same 4000 ms wait as "F". If Facebook fails, loadinterstitialadFb's
                            // error handler starts an AdMob load, and startActivityMadiation's
                            // "FA" branch shows that AdMob ad only if it is in mInterstitialAd
                            // when the wait ends.
                            loadinterstitialadFb(context, fbAdID, adMobId, config)
                            // Give the Facebook ad time to load before showing it
                            val runnable = Runnable {
                                startActivityMadiation(
                                    context,
                                    intent,
                                    config,
                                    eventName,
                                    isFinish,
                                    loadingAd
                                )
                            }
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(runnable, 4000)
                        } else {
                            Log.d(TAG, "country restrict or inApp purchase.")
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }

                        "AF" -> {
                            val adRequestAF = AdRequest.Builder().build()
                            // If an AdMob ad is cached, the load is skipped and it is shown after
                            // the short pause; otherwise the result of this AdMob load decides the
                            // path.
                            if (mInterstitialAd == null) {
                                if (MApplication.billingHelper!!.shouldShowAds()
                                    && MApplication.shouldShowInThisCountry!!
                                ) {
                                    // Load the interstitial ad
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                        context,
                                        adMobId,
                                        adRequestAF,
                                        object : InterstitialAdLoadCallback() {
                                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                                // Interstitial ad successfully loaded
                                                mInterstitialAd = interstitialAd
                                                // Show the ad and continue once it is closed
                                                startActivityMadiation(
                                                    context,
                                                    intent,
                                                    config,
                                                    eventName,
                                                    isFinish,
                                                    loadingAd
                                                )
                                            }

                                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                                // Interstitial ad failed to load
                                                mInterstitialAd = null
                                                Log.e(
                                                    TAG,
                                                    "onAdFailedToLoadAdmob: " + adError.message
                                                )

                                                // Fall back to Facebook
                                                loadinterstitialadFb(
                                                    context,
                                                    fbAdID,
                                                    adMobId,
                                                    config
                                                )

                                                // After the Facebook load is started, this runnable
                                                // only hides the overlay and runs the transition; it
                                                // does not call startActivityMadiation, so a
                                                // Facebook ad that loads in the meantime stays
                                                // cached for a later call.
                                                val runnable = Runnable {
                                                    loadingAd.visibility = View.GONE
                                                    if (eventName == "empty") {
                                                        if (isFinish) {
                                                            context.finish()
                                                        }
                                                    } else {
                                                        if (isFinish) {
                                                            context.startActivity(intent)
                                                            context.finish()
                                                        } else {
                                                            context.startActivity(intent)
                                                        }

                                                    }
                                                }

                                                val handler = Handler(Looper.getMainLooper())
                                                // This wait is 5000 ms, not 4000, and the overlay
                                                // stays on screen until it ends.
                                                handler.postDelayed(runnable, 5000)
                                            }
                                        })
                                } else {
                                    Log.d(TAG, "country restrict or inApp purchase.")
                                    startActivityMadiationwithLoadAD(
                                        context,
                                        intent,
                                        config,
                                        eventName,
                                        isFinish,
                                        loadingAd
                                    )
                                }
                            } else {
                                // A cached AdMob ad skips both loads and is shown after
                                // startActivityMadiationwithLoadAD's 1000 ms pause.
                                Log.d(TAG, "Admob is already loaded.")
                                startActivityMadiationwithLoadAD(
                                    context,
                                    intent,
                                    config,
                                    eventName,
                                    isFinish,
                                    loadingAd
                                )
                            }
                        }

                        else -> {
                            // An unknown config never shows an ad, since startActivityMadiation's
                            // else branch only runs the transition; a cached ad of either network
                            // still adds the 1000 ms pause first.
                            if (mInterstitialAd == null) {
                                Log.e(TAG, "AdMobAd null Request new Ad")
                            }
                            startActivityMadiationwithLoadAD(
                                context,
                                intent, config, eventName, isFinish,
                                loadingAd
                            )
                        }
                    }
                    // The reset happens right after the branch has started its work, before any
                    // asynchronous load or delayed show completes.
                    AdsConfig.interstitail_counter = 0
                } else {
                    // Example: a counter of 1 becomes 2 here and no ad is requested; the next
                    // counted call finds 2, requests an ad and resets it to 0.
                    AdsConfig.interstitail_counter = AdsConfig.interstitail_counter + 1
                    startActivityMadiationwithLoadAD(
                        context,
                        intent,
                        config,
                        eventName,
                        isFinish,
                        loadingAd
                    )
                }
            } else {
                // Without the counter every call takes the config branch; the branches below match
                // the counted ones case for case.
                when (config) {
                    "A" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        val adRequestA = AdRequest.Builder().build()
                        if (mInterstitialAd == null) {
                            // Load the interstitial ad
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                context,
                                adMobId,
                                adRequestA,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                        // Interstitial ad successfully loaded
                                        mInterstitialAd = interstitialAd
                                        // Show the ad and continue once it is closed
                                        startActivityMadiation(
                                            context,
                                            intent,
                                            config,
                                            eventName,
                                            isFinish,
                                            loadingAd
                                        )
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        // Interstitial ad failed to load
                                        mInterstitialAd = null
                                        loadingAd.visibility = View.GONE
                                        Log.e(TAG, "onAdFailedToLoadAdmob: " + adError.message)
                                        if (eventName == "empty") {
                                            if (isFinish) {
                                                context.finish()
                                            }
                                        } else {
                                            if (isFinish) {
                                                context.startActivity(intent)
                                                context.finish()
                                            } else {
                                                context.startActivity(intent)
                                            }
                                        }
                                    }
                                })
                        } else {
                            Log.d(TAG, "admob already loaded")
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }
                    } else {
                        Log.d(TAG, "inapp purchase or country restrict")
                        startActivityMadiationwithLoadAD(
                            context,
                            intent,
                            config,
                            eventName,
                            isFinish,
                            loadingAd
                        )
                    }

                    "F" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        loadinterstitialadFb(context, fbAdID, adMobId, config)
                        // Give the Facebook ad time to load before showing it
                        val runnable = Runnable {
                            startActivityMadiation(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(runnable, 4000)
                    } else {
                        startActivityMadiationwithLoadAD(
                            context,
                            intent,
                            config,
                            eventName,
                            isFinish,
                            loadingAd
                        )
                    }

                    "NO" -> {
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad")
                        }
                        startActivityMadiationwithLoadAD(
                            context,
                            intent,
                            config,
                            eventName,
                            isFinish,
                            loadingAd
                        )
                    }

                    "FA" -> if (MApplication.billingHelper!!.shouldShowAds()
                        && MApplication.shouldShowInThisCountry!!
                    ) {
                        loadinterstitialadFb(context, fbAdID, adMobId, config)
                        // Give the Facebook ad time to load before showing it
                        val runnable = Runnable {
                            startActivityMadiation(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(runnable, 4000)
                    } else {
                        Log.d(TAG, "country restrict or inApp purchase.")
                        startActivityMadiationwithLoadAD(
                            context,
                            intent,
                            config,
                            eventName,
                            isFinish,
                            loadingAd
                        )
                    }

                    "AF" -> {

                        var adRequestAF = AdRequest.Builder().build()
                        if (mInterstitialAd == null) {
                            if (MApplication.billingHelper!!.shouldShowAds()
                                && MApplication.shouldShowInThisCountry!!
                            ) {
                                // Load the interstitial ad
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                    context,
                                    adMobId,
                                    adRequestAF,
                                    object : InterstitialAdLoadCallback() {
                                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                            // Interstitial ad successfully loaded
                                            mInterstitialAd = interstitialAd
                                            // Show the ad and continue once it is closed
                                            startActivityMadiation(
                                                context,
                                                intent,
                                                config,
                                                eventName,
                                                isFinish,
                                                loadingAd
                                            )
                                        }

                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            // Interstitial ad failed to load
                                            mInterstitialAd = null
                                            Log.e(
                                                TAG,
                                                "onAdFailedToLoadAdmob: $adMobId and " + adError.message
                                            )

                                            // Fall back to Facebook
                                            loadinterstitialadFb(
                                                context,
                                                fbAdID,
                                                adMobId,
                                                config
                                            )
                                            val runnable = Runnable {
                                                loadingAd.visibility = View.GONE
                                                if (eventName == "empty") {
                                                    if (isFinish) {
                                                        context.finish()
                                                    }
                                                } else {
                                                    if (isFinish) {
                                                        context.startActivity(intent)
                                                        context.finish()
                                                    } else {
                                                        context.startActivity(intent)
                                                    }
                                                }
                                            }

                                            val handler = Handler(Looper.getMainLooper())
                                            // Same 5000 ms wait as the counted "AF" branch, after
                                            // which the overlay is hidden and the transition runs
                                            // without an ad.
                                            handler.postDelayed(runnable, 5000)
                                        }
                                    })
                            } else {
                                Log.d(TAG, "country restrict or inApp purchase.")
                                startActivityMadiationwithLoadAD(
                                    context,
                                    intent,
                                    config,
                                    eventName,
                                    isFinish,
                                    loadingAd
                                )
                            }
                        } else {
                            Log.d(TAG, "Admob is already loaded.")
                            startActivityMadiationwithLoadAD(
                                context,
                                intent,
                                config,
                                eventName,
                                isFinish,
                                loadingAd
                            )
                        }

                    }

                    else -> {
                        if (mInterstitialAd == null) {
                            Log.e(TAG, "AdMobAd null Request new Ad")
                        }
                        startActivityMadiationwithLoadAD(
                            context,
                            intent, config, eventName, isFinish,
                            loadingAd
                        )
                    }
                }
            }


        }

        /**
         * The one cached Facebook ad. loadinterstitialadFb creates, keeps or replaces it, and
         * startActivityMadiation only shows it when it is loaded and not invalidated.
         */
        var interstitialAd_fb: com.facebook.ads.InterstitialAd? = null
        var interstitialAdListener: InterstitialAdListener? = null
        /** Loads a Facebook interstitial ad. */
        fun loadinterstitialadFb(
            context: Context,
            adsIds: String, adMobId: String, config: String
        ): com.facebook.ads.InterstitialAd {
            // Continues navigation when the Facebook ad is closed; "FA" falls back to AdMob on error.
            val abstractAdListener = object : AbstractAdListener() {
                // The AdMob fallback ad is only cached, not shown, and it is requested only when
                // the AdMob cache is empty; nothing here hides the overlay or navigates.
                override fun onError(ad: Ad?, error: com.facebook.ads.AdError?) {
                    Log.e(TAG, "Facebook failed to load: " + error?.errorMessage)
                    if (config == "FA" && mInterstitialAd == null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                            context,
                            adMobId,
                            AdRequest.Builder().build(),
                            object : InterstitialAdLoadCallback() {
                                // The show paths pick this ad up later if they still find it in
                                // mInterstitialAd.
                                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                    mInterstitialAd = interstitialAd
                                }

                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mInterstitialAd = null
                                }
                            })
                    }
                }

                // The transition comes from the temp fields, which startActivityMadiation sets
                // after show(), so the listener acts on the latest saved transition, not on
                // anything from the call that loaded the ad.
                override fun onInterstitialDismissed(ad: Ad?) {
                    intentOnConditons()
                }
            }
            // Three cases: no instance yet, a loaded instance, or an instance that is not loaded.
            // Only the first and last start a load, so calling again while an ad is loaded changes
            // nothing.
            if (interstitialAd_fb == null) {
                interstitialAd_fb = com.facebook.ads.InterstitialAd(context, adsIds)
                // The instance is created even when ads are not allowed, but it is then never
                // loaded; a later call finds it unloaded and replaces it.
                if (MApplication.billingHelper!!.shouldShowAds() && MApplication.shouldShowInThisCountry!!) {
                    // The listener is attached per load, so the config its onError sees is that of
                    // the call that started this load.
                    val loadConfig: com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig =
                        interstitialAd_fb!!.buildLoadAdConfig()
                            .withAdListener(abstractAdListener).withCacheFlags(
                                EnumSet.of(CacheFlag.VIDEO)
                            ).build()
                    interstitialAd_fb!!.loadAd(loadConfig)
                    Log.d(TAG, "Facebook loading Ad Request.$adsIds")
                }
            } else if (interstitialAd_fb != null && interstitialAd_fb!!.isAdLoaded) {
                Log.d(TAG, "facebook Already loaded")
            } else {
                // The stale instance is destroyed before it is replaced.
                interstitialAd_fb?.destroy()
                interstitialAd_fb = com.facebook.ads.InterstitialAd(context, adsIds)
                if (MApplication.billingHelper!!.shouldShowAds() && MApplication.shouldShowInThisCountry!!) {
                    val loadConfig: com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig =
                        interstitialAd_fb!!.buildLoadAdConfig()
                            .withAdListener(abstractAdListener).withCacheFlags(
                                EnumSet.of(CacheFlag.VIDEO)
                            ).build()
                    interstitialAd_fb!!.loadAd(loadConfig)
                    Log.d(TAG, "Facebook else request.$adsIds")
                }
            }

            // Not null here: each branch either keeps an existing instance or assigns a new one.
            return interstitialAd_fb!!
        }

        /**
         * Entry point for showing an ad that may already be cached. It goes straight to
         * startActivityMadiation when ads are off, when config is "NO", or when neither network
         * has an ad ready, so the transition is not delayed then. Otherwise it shows the overlay
         * and calls startActivityMadiation 1000 ms later.
         */
        fun startActivityMadiationwithLoadAD(
            context: Activity, newIntent: Intent,
            config: String, eventName: String, finish: Boolean, loadingAd: ConstraintLayout
        ) {
            // Here the overlay is not raised; startActivityMadiation's non-ad paths hide it, which
            // also covers an overlay already shown by the caller.
            if (!MApplication.billingHelper!!.shouldShowAds() || !MApplication.shouldShowInThisCountry!! || config == "NO") {
                startActivityMadiation(context, newIntent, config, eventName, finish, loadingAd)
                return
            } else {
                loadingAd.visibility = View.VISIBLE
            }


            // The delay is skipped only when both caches are empty, and the check does not look at
            // config: with config "A" and only a Facebook ad loaded, the pause still runs and
            // startActivityMadiation's "A" branch then navigates without an ad.
            if (mInterstitialAd == null) {
                if (interstitialAd_fb == null || !interstitialAd_fb!!.isAdLoaded) {
                    startActivityMadiation(context, newIntent, config, eventName, finish, loadingAd)
                    return
                }
            }

            // Show the loaded ad after a short delay
            val runnable = Runnable {
                startActivityMadiation(context, newIntent, config, eventName, finish, loadingAd)
            }

            val handler = Handler(Looper.getMainLooper())
            // 1000 ms is the fixed pause, with the overlay on screen, before the ad is shown.
            handler.postDelayed(runnable, 1000)


        }

        /**
         * Shows whatever cached ad the config allows and runs the transition, at once or from the
         * ad's close callback; it never loads an ad. AdsConfig.isIntersIsShowing is set on entry,
         * cleared by each branch that leaves no ad on screen, and otherwise cleared by the AdMob
         * dismiss or show-failure callback or by intentOnConditons.
         */
        fun startActivityMadiation(
            context: Activity, newIntent: Intent,
            config: String, eventName: String, finish: Boolean, loadingAd: ConstraintLayout
        ) {
            Log.d("ConfigType", "Recive  $config")

            // Set before branching, so other code reading the flag sees an ad as showing even
            // during the brief non-ad paths below, until they clear it.
            AdsConfig.isIntersIsShowing = true

            when (config) {
                "A" -> {
                    Log.d("ConfigType", "Recive  $config")
                    try {
                        if (mInterstitialAd != null) {
                            // Show the ad
                            mInterstitialAd!!.show(context)
                            // The callback is assigned right after show() and replaces any
                            // callback set when the ad loaded, so the handlers below decide what
                            // happens when this ad closes.
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {

                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        mInterstitialAd = null

                                        Log.d("TAG", "Ad was dismissed.")
                                        AdsConfig.isIntersIsShowing = false
                                        loadingAd.visibility = View.GONE
                                        // The transition used throughout, apart from the
                                        // NullPointerException handler below: eventName "empty"
                                        // starts nothing and finishes the activity only when
                                        // finish is true; any other eventName starts newIntent and
                                        // then finishes the activity when finish is true.
                                        if (eventName == "empty") {
                                            if (finish) {
                                                context.finish()
                                            }
                                        } else {
                                            if (finish) {
                                                context.startActivity(newIntent)
                                                context.finish()
                                            } else {
                                                context.startActivity(newIntent)
                                            }
                                        }
                                    }

                                    // On a show failure the spent ad is cleared, so a new one
                                    // can load, and the navigation is that of the dismiss path.
                                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                        Log.e(
                                            TAG, "onAdFailedToShowFullScreenContent: $TAG" +
                                                    " No Ad Request ${error.message}")
                                        mInterstitialAd = null
                                        AdsConfig.isIntersIsShowing = false
                                        loadingAd.visibility = View.GONE
                                        if (eventName == "empty") {
                                            if (finish) {
                                                context.finish()
                                            }
                                        } else {
                                            if (finish) {
                                                context.startActivity(newIntent)
                                                context.finish()
                                            } else {
                                                context.startActivity(newIntent)
                                            }

                                        }
                                    }
                                }
                        } else {
                            // With no cached AdMob ad, "A" runs the transition without an ad; a
                            // loaded Facebook ad is not used here.
                            AdsConfig.isIntersIsShowing = false
                            loadingAd.visibility = View.GONE
                            Log.d(
                                "ConfigType",
                                "mInterstitialAd Null  $config"
                            )
                            if (eventName == "empty") {
                                if (finish) {
                                    context.finish()
                                }
                            } else {
                                if (finish) {
                                    context.startActivity(newIntent)
                                    context.finish()
                                } else {
                                    context.startActivity(newIntent)
                                }
                            }

                        }
                    } catch (e: NullPointerException) {
                        // This handler starts newIntent for any event other than "empty" and calls
                        // finish() only for "empty", so with finish true and another event the
                        // current activity is left running.
                        AdsConfig.isIntersIsShowing = false
                        loadingAd.visibility = View.GONE
                        if (eventName == "empty") {
                            if (finish) {
                                context.finish()
                            }
                        } else {
                            context.startActivity(newIntent)
                        }
                    }
                }


                "F" -> {


                    Log.d("ConfigType", "Recive  $config")

                    // Both isAdLoaded and not isAdInvalidated are required; an invalidated ad is
                    // handled like a missing one and the transition runs without it.
                    if (interstitialAd_fb != null
                        && interstitialAd_fb!!.isAdLoaded
                        && !interstitialAd_fb!!.isAdInvalidated
                    ) {

                        interstitialAd_fb!!.show()
                        if (interstitialAd_fb != null) {
                            try {
                                // The pending transition is saved after show() so that the
                                // Facebook listener's onInterstitialDismissed can run it through
                                // intentOnConditons; the overlay and the flag stay as they are
                                // until then.
                                tempIntent = newIntent
                                tempContext = context
                                tempEvent = eventName
                                tempisFinish = finish
                                temploadingAd = loadingAd

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Returning leaves isIntersIsShowing true and the overlay visible until
                        // the Facebook ad is dismissed.
                        return
                    } else {
                        // With no usable Facebook ad, "F" does not look at the AdMob cache; the
                        // transition runs at once.
                        AdsConfig.isIntersIsShowing = false
                        loadingAd.visibility = View.GONE
                        if (eventName == "empty") {
                            if (finish) {
                                context.finish()
                            }
                        } else {
                            if (finish) {
                                context.startActivity(newIntent)
                                context.finish()
                            } else {
                                context.startActivity(newIntent)
                            }

                        }
                    }

                }

                "FA" -> {
                    Log.d("ConfigType", "Recive  $config")
                    // Facebook is preferred; the AdMob cache is used only when no usable Facebook
                    // ad exists, which covers an AdMob ad loaded by loadinterstitialadFb's error
                    // handler.
                    if (interstitialAd_fb != null && interstitialAd_fb!!.isAdLoaded && !interstitialAd_fb!!.isAdInvalidated) {


                        interstitialAd_fb!!.show()
                        if (interstitialAd_fb != null) {
                            try {
                                tempIntent = newIntent
                                tempContext = context
                                tempEvent = eventName
                                tempisFinish = finish
                                temploadingAd = loadingAd

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        return
                    } else if (mInterstitialAd != null) {

                        // Show the ad
                        mInterstitialAd!!.show(context)
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {

                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    mInterstitialAd = null

                                    Log.d("TAG", "Ad was dismissed.")
                                    AdsConfig.isIntersIsShowing = false
                                    loadingAd.visibility = View.GONE
                                    if (eventName == "empty") {
                                        if (finish) {
                                            context.finish()
                                        }
                                    } else {
                                        if (finish) {
                                            context.startActivity(newIntent)
                                            context.finish()
                                        } else {
                                            context.startActivity(newIntent)
                                        }

                                    }

                                }

                                // As for "A", a show failure clears the spent ad and still
                                // finishes the activity when finish is true.
                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    // Called when ad fails to show.

                                    Log.e("TAG", "Ad failed to show.")
                                    mInterstitialAd = null
                                    AdsConfig.isIntersIsShowing = false
                                    loadingAd.visibility = View.GONE
                                    if (eventName == "empty") {
                                        if (finish) {
                                            context.finish()
                                        }
                                    } else {
                                        if (finish) {
                                            context.startActivity(newIntent)
                                            context.finish()
                                        } else {
                                            context.startActivity(newIntent)
                                        }

                                    }

                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d("TAG", "Ad showed fullscreen content.")
                                }
                            }

                    } else {
                        // Neither cache has a usable ad, so the transition runs without one.
                        AdsConfig.isIntersIsShowing = false
                        loadingAd.visibility = View.GONE
                        if (eventName == "empty") {
                            if (finish) {
                                context.finish()
                            }
                        } else {
                            if (finish) {
                                context.startActivity(newIntent)
                                context.finish()
                            } else {
                                context.startActivity(newIntent)
                            }

                        }
                    }

                }

                "AF" -> {
                    // The reverse order of "FA": the cached AdMob ad first, then a usable Facebook
                    // ad, otherwise a direct transition.
                    if (mInterstitialAd != null) {
                        // Show the ad
                        mInterstitialAd!!.show(context)
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("TAG", "Ad was clicked.")
                                }

                                override fun onAdDismissedFullScreenContent() {

                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    mInterstitialAd = null

                                    Log.d("TAG", "Ad was dismissed.")
                                    AdsConfig.isIntersIsShowing = false
                                    loadingAd.visibility = View.GONE
                                    if (eventName == "empty") {
                                        if (finish) {
                                            context.finish()
                                        }
                                    } else {
                                        if (finish) {
                                            context.startActivity(newIntent)
                                            context.finish()
                                        } else {
                                            context.startActivity(newIntent)
                                        }

                                    }

                                }

                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    // Called when ad fails to show.

                                    Log.e("TAG", "Ad failed to show.")
                                    mInterstitialAd = null
                                    AdsConfig.isIntersIsShowing = false
                                    loadingAd.visibility = View.GONE
                                    if (eventName == "empty") {
                                        if (finish) {
                                            context.finish()
                                        }
                                    } else {
                                        if (finish) {
                                            context.startActivity(newIntent)
                                            context.finish()
                                        } else {
                                            context.startActivity(newIntent)
                                        }

                                    }

                                }
                            }
                    } else if (interstitialAd_fb != null && interstitialAd_fb!!.isAdLoaded && !interstitialAd_fb!!.isAdInvalidated) {


                        interstitialAd_fb!!.show()
                        if (interstitialAd_fb != null) {
                            try {
                                // Same save of the pending transition as for "F"; no return is
                                // needed because nothing follows the when.
                                tempIntent = newIntent
                                tempContext = context
                                tempEvent = eventName
                                tempisFinish = finish
                                temploadingAd = loadingAd

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        AdsConfig.isIntersIsShowing = false
                        loadingAd.visibility = View.GONE
                        if (eventName == "empty") {
                            if (finish) {
                                context.finish()
                            }
                        } else {
                            if (finish) {
                                context.startActivity(newIntent)
                                context.finish()
                            } else {
                                context.startActivity(newIntent)
                            }

                        }
                    }

                }



                else -> {
                    // Any other config, "NO" included, never shows an ad: the flag is cleared, the
                    // overlay hidden and the transition run.
                    AdsConfig.isIntersIsShowing = false
                    loadingAd.visibility = View.GONE
                    if (eventName == "empty") {
                        if (finish) {
                            context.finish()
                        }
                    } else {
                        if (finish) {
                            context.startActivity(newIntent)
                            context.finish()
                        } else {
                            context.startActivity(newIntent)
                        }

                    }
                }


            }


        }

        /**
         * Reports true only if the mobile or the Wi-Fi network info is in state CONNECTED, checked
         * in that order; any other transport reports false. A null system service makes
         * requireNonNull throw, and that or any other exception is printed and gives false, so an
         * error counts as offline.
         */
        fun hasInternetConnection(context: Context): Boolean {
            try {
                val connectivityManager =
                    Objects.requireNonNull(
                        context.applicationContext.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        )
                    ) as ConnectivityManager
                // getNetworkInfo returns null for a network type the device does not have, so each
                // result is null-checked before its state is read.
                val mobileNetwork = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE
                )
                if (mobileNetwork != null && mobileNetwork.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
                val wifiNetwork = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )
                return wifiNetwork != null && wifiNetwork.state == NetworkInfo.State.CONNECTED
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


        /**
         * Completes a transition saved by startActivityMadiation after a Facebook show, reading
         * the temp fields rather than parameters, so it acts on the latest save. The overlay is
         * hidden and isIntersIsShowing cleared before navigating; if tempisFinish or tempContext
         * is null, the !! throws NullPointerException after those steps, the catch prints it, and
         * no transition happens.
         */
        fun intentOnConditons() {
            try {
                if (tempEvent == "empty") {
                    if (temploadingAd != null) {
                        temploadingAd!!.visibility = View.GONE
                    }

                    // After a Facebook show, this is the step that sets the flag back to false.
                    AdsConfig.isIntersIsShowing = false

                    if (tempisFinish!!) {
                        tempContext!!.finish()
                    }
                } else {
                    if (temploadingAd != null) {
                        temploadingAd!!.visibility = View.GONE
                    }

                    AdsConfig.isIntersIsShowing = false

                    if (tempisFinish!!) {
                        tempContext!!.startActivity(tempIntent)
                        tempContext!!.finish()
                    } else {
                        tempContext!!.startActivity(tempIntent)
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }


        /**
         * Lets other code advance the counter, capped at 3: 0 becomes 1, 2 becomes 3, and 3 stays
         * 3. Since the gates above act at 2 or more, a counter of 2 or 3 makes the next counted
         * call request an ad and reset it to 0.
         */
        fun triggerCounter() {
            if (AdsConfig.interstitail_counter < 3) {
                AdsConfig.interstitail_counter = AdsConfig.interstitail_counter + 1
            }
        }
    }
}
