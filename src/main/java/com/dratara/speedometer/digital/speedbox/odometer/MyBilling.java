/*
 * Keeps a private Play Billing PurchasesUpdatedListener whose onPurchasesUpdated ignores both the
 * result and the purchase list, so any update it receives has no effect.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class MyBilling {

    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        }
    };


}
