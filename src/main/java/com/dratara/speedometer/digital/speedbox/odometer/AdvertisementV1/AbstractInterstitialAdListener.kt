/*
 * Listens to a Facebook ads interstitial and, when it fails, may fall back to loading a Google
 * Mobile Ads interstitial into the shared InterstitialAds.mInterstitialAd slot. The fallback runs
 * only when config equals "FA", no AdMob ad is already held, and both the billing check and the
 * country flag in MApplication allow ads. It therefore relies on MApplication.onCreate having set
 * billingHelper and shouldShowInThisCountry first. Dismissal hands control back to
 * InterstitialAds.intentOnConditons.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.content.Context
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AbstractInterstitialAdListener(
    private val config: String,
    private val context: Context,
    private val adMobId: String,
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {}
    override fun onAdLoaded(ad: Ad?) {}
    override fun onAdClicked(ad: Ad?) {}
    override fun onLoggingImpression(ad: Ad?) {}
    /**
     * Dismissal is the only Facebook event that drives navigation; the other callbacks do nothing.
     */
    override fun onInterstitialDismissed(ad: Ad?) {
        InterstitialAds.intentOnConditons()
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        if (config == "FA") {
            val adRequest = AdRequest.Builder().build()
            // Skips loading when an AdMob ad is already held, so a second Facebook error never
            // overwrites a ready ad.
            if (InterstitialAds.mInterstitialAd == null) {
                if (MApplication.billingHelper!!.shouldShowAds() && MApplication.shouldShowInThisCountry!!) {
                    InterstitialAd.load(
                        context,
                        adMobId,
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d("InterstitialsAds", adError.message)
                                // Leaves the slot empty on failure, so later show attempts find no
                                // ad.
                                InterstitialAds.mInterstitialAd = null
                                val error = "domain: ${adError.domain}, code: ${adError.code}, " +
                                        "message: ${adError.message}"

                                Log.d("InterstitialsAds", "Admob error after facebook error: $error")
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                Log.d("InterstitialsAds", "Admob is loaded after fb error: $adMobId")

                                InterstitialAds.mInterstitialAd = interstitialAd
                            }
                        })
                } else {
                    Log.d("InterstitialsAds", "inapp purchase or country restrict")
                }
            } else {
                Log.d("InterstitialsAds", "Admob is already loaded")
            }
        } else {
            // For any config other than "FA" there is no fallback; the Facebook ad reference is
            // dropped so it is not shown.
            InterstitialAds.interstitialAd_fb = null
        }
    }
}
