/*
 * Wraps the callback-based Play Billing client as a cold Observable: each subscription to
 * getSkuDetails builds its own BillingClient, connects, queries the given product ids as in-app
 * items, emits one list and completes. set must run before any subscription, because context is
 * lateinit and reading it unset throws. The single shared instance comes from getInstance.
 */
package com.dratara.speedometer.digital.speedbox.odometer.InAppDetails

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.rxjava3.core.Observable

/**
 * The store's details of in-app products as an Observable: each getSkuDetails call connects a
 * billing client, emits the details of the products asked for once, and completes. Where billing
 * is unavailable it completes without emitting.
 */
class RxBilling private constructor() {

    private lateinit var context: Context

    fun set(context: Context): RxBilling {
        // Keeps the application context, so the shared instance does not hold on to an Activity.
        this.context = context.applicationContext
        return this
    }

    /**
     * The client is built inside create, so each subscriber gets a new one and nothing is emitted
     * until the connection and query callbacks return.
     */
    fun getSkuDetails(skus: List<String>): Observable<List<SkuDetails>> = Observable.create { emitter ->
        val client = BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // When setup fails, the stream ends with no onNext and no error, so subscribers
                // see only completion.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    client.endConnection()
                    emitter.onComplete()
                    return
                }
                val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP)
                client.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                    client.endConnection()
                    // A null list from the query becomes an empty list, so a successful query
                    // always emits a non-null list.
                    emitter.onNext(skuDetailsList ?: emptyList())
                    emitter.onComplete()
                }
            }

            // A dropped connection also just completes; if the query has already completed the
            // stream, RxJava's emitter ignores this second completion.
            override fun onBillingServiceDisconnected() {
                emitter.onComplete()
            }
        })
    }

    companion object {
        private val instance = RxBilling()

        fun getInstance(): RxBilling = instance
    }
}
