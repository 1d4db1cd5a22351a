/*
 * Gates ads behind one-time in-app purchases. It connects one shared BillingClient, launches the
 * purchase flow for a product id, and stores ownership as a boolean in default shared preferences,
 * which shouldShowAds reads back. The client, its listener and the ready flag live in the
 * companion object, so only the first instance builds and connects them. Once setup reports OK,
 * owned purchases are reloaded through getOldPurchases. New purchases arrive at
 * purchaseUpdateListener and go through handlePurchase, which also acknowledges them. purchase
 * works only after setup has succeeded; otherwise it just starts a reconnect.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class BillingUtilsIAP(context: Context) {

    private val context: Context = context


    /**
     * Setup finishes asynchronously. isBillingReady turns true only when the response is OK, and
     * only then are owned purchases reloaded. Any other response code leaves the flag unchanged
     * and does nothing more.
     */
    private fun setupConnection(context: Context) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val it = billingResult?.responseCode
                when (it) {
                    BillingClient.BillingResponseCode.OK -> {
                        isBillingReady = true
                        Log.d(tag, "Setup Connection Successful")
                        getOldPurchases(context)


                    }
                }


            }


            override fun onBillingServiceDisconnected() {
                Log.d(tag, "Setup Connection Failed")
                // While the flag is false, purchase skips the SKU query and reconnects instead.
                isBillingReady = false
            }

        })
    }

    /**
     * Returns true when the flag was never written, for example on a fresh install, because the
     * default is false.
     */
    fun shouldShowAds(): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return !pref.getBoolean(isPurchased, false)
    }


    init {
        // The client is static, so a later instance reuses it and its listener, which stay bound
        // to the first instance's context.
        if (billingClient == null) {

            purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->

                Log.d(tag, "in listened")

                var responseCode = billingResult.responseCode

                // Each purchase is handled in turn; OK with a null list writes nothing.
                if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {

                        handlePurchase(context, purchase)
                    }
                } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    Log.d(tag, "User Cancelled")

                } else {
                    Log.d(tag, "other errors")

                    // Handle any other error codes.
                }
            }



            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()
            setupConnection(context)
        }

    }

    /**
     * Runs two asynchronous steps: the SKU query, then the billing flow. The outcome of the flow
     * goes to purchaseUpdateListener, not back to this method.
     */
    fun purchase(activity: Activity, product: String) {
        if (isBillingReady) {

            val skuList: MutableList<String> = ArrayList()
            skuList.add(product)

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)




            billingClient!!.querySkuDetailsAsync(
                params.build(),
                SkuDetailsResponseListener { billingResult, skuDetailsList -> // Process the result.

                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        val responseCode =
                            billingClient!!.launchBillingFlow(activity, flowParams).responseCode
                        when (responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                // The outcome is delivered to purchaseUpdateListener.
                            }
                            else -> {
                                Log.d(tag, "Please try Again Later")
                            }
                        }

                    }
                })

        } else {
//            Billing is not ready
            Log.d(tag, "Wait A while, then try again")
            // Reconnecting does not resume this purchase; the caller must call purchase again once
            // setup succeeds.
            setupConnection(activity)
        }
    }


    private fun handlePurchase(
        context: Context,
        purchase: Purchase
    ) {

        val listener = AcknowledgePurchaseResponseListener { billingResult ->
            Log.d(tag, "Acknowledged")
        }
        // Pending purchases and other states are skipped: no flag is written and nothing is
        // acknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Every listed id sets the same flag to true. A purchased product that matches none of
            // them writes false.
            if (purchase.skus.contains(day_1_productid)) {
                isPremium = true
                Log.i("BillingTag", "handlePurchase: premium")
                setPurchased(true, context)
            } else if (purchase.skus.contains(days_3_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(days_10_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(days_30_productid)) {
                isPremium = true
                // Put this purchase values to  shared preferences.
                setPurchased(true, context)

            } else if (purchase.skus.contains(month_6_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(year_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(life_time)) {
                isPremium = true
                setPurchased(true, context)
            }else {
                setPurchased(false, context)
            }

            // The acknowledgement is sent for any purchased item, matched or not, but only if it
            // is not yet acknowledged.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, listener)
            }
        }
    }

    /**
     * Runs synchronously from the setup callback. Purchases are written in list order, so the last
     * one decides the stored flag; for example, [one_day, an unlisted id] ends with false. An
     * empty or null list leaves the preference as it was.
     */
    private fun getOldPurchases(context: Context) {
        val result: Purchase.PurchasesResult =
            billingClient?.queryPurchases(BillingClient.SkuType.INAPP)!!
        result.purchasesList?.forEach { purchase ->
            if (purchase.skus.contains(day_1_productid)) {
                setPurchased(true, context)
                isPremium = true
            } else if (purchase.skus.contains(days_3_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(days_10_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(days_30_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(month_6_productid)) {
                isPremium = true
                setPurchased(true, context)
            } else if (purchase.skus.contains(year_productid)) {
                isPremium = true
                setPurchased(true, context)
            }
            else if (purchase.skus.contains(life_time)) {
                isPremium = true
                setPurchased(true, context)
            } else {
                setPurchased(false, context)
            }

        }
    }


    companion object {


        var billingClient: BillingClient? = null
        var skuListDetails: MutableLiveData<List<SkuDetails>>? = null

        var skuArrayList: ArrayList<SkuDetails> = ArrayList<SkuDetails>()

        var purchaseUpdateListener: PurchasesUpdatedListener? = null

        var tag = "INAPP_TESTING"

        var isBillingReady = false
        var isPremium = false

        /**
         * Preference key shared by setPurchased and shouldShowAds.
         */
        var isPurchased = "is_purchaced"
        fun setPurchased(value: Boolean, context: Context) {

            Log.d("setPurchasedd",value.toString())

            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val edit = pref.edit()
            // apply writes to disk asynchronously, but the in-memory value is visible to later
            // reads at once.
            edit.putBoolean(isPurchased, value).apply()


        }



        /**
         * Product ids checked against purchase.skus in handlePurchase and getOldPurchases.
         */
        var day_1_productid = "one_day"
        var days_3_productid = "three_days"
        var days_10_productid = "ten_days"
        var days_30_productid = "thirty_days"
        var month_6_productid = "six_months"
        var year_productid = "life_time"
        var life_time = "life_time"

    }

}
