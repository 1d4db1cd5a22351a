/*
 * Drives the application's start, the welcome screen's app-open ad request and the remove-ads page
 * under Robolectric, with purchases injected straight into the billing helper's purchase-update
 * listener. Every test starts from a cleared billing client and a re-run application onCreate, so
 * the static state read through MApplication.Companion belongs to that test only. Outcomes are
 * read from shared static flags (shouldShowAds, shouldShowInThisCountry), from log lines under
 * fixed tags and from the activity each screen starts next. A test that changes
 * AdsConfig.open_app_config relies on the @After step to set it back.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dratara.speedometer.digital.speedbox.odometer.Activities.RemoveAds;
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.AdsConfig;
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.BillingUtilsIAP;
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.MApplication;
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.TinyDB;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The application's start, the remove-ads page and what a purchase does. The Play
 * Store is absent: the billing client answers that billing is unavailable.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * The billing client is static, kept for the life of the process; each test's application
     * starts as a new process does.
     */
    @Before
    public void startTheApplication() {
        // Clearing the static field before onCreate keeps each test from starting with the client
        // an earlier test left behind.
        BillingUtilsIAP.Companion.setBillingClient(null);
        Host.app().onCreate();
    }

    @After
    public void restoreTheAdsConfig() {
        // open_app_config is a static field shared by every test in the process; the app-open test
        // sets it to "A", and putting "NO" back here keeps the other tests from asking for an
        // app-open ad.
        AdsConfig.open_app_config = "NO";
    }

    /**
     * Feeds one purchase of the given product to the listener the billing helper registered, as
     * the store would after a checkout; the JSON marks it purchased (purchaseState 0) and already
     * acknowledged, so only the response code and the product id vary between calls.
     */
    private static void purchaseUpdate(int responseCode, String product) throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"" + product + "\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-of-" + product + "\",\"acknowledged\":true}", "signature");
        BillingUtilsIAP.Companion.getPurchaseUpdateListener().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(responseCode).build(), List.of(purchase));
    }

    /**
     * Google Play services are absent under Robolectric, so a log line under the "Ads" tag that
     * mentions them is taken as the sign that an ad load was attempted.
     */
    private static boolean adsAsked() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains("Google Play services"));
    }

    @Test
    public void theApplicationStartSetsUpBillingTheCountryFlagAndAppOpenAds() {
        assertNotNull(MApplication.Companion.getBillingHelper());
        assertTrue(MApplication.Companion.getBillingHelper().shouldShowAds());
        assertTrue(MApplication.Companion.getShouldShowInThisCountry());
        assertNotNull(MApplication.Companion.getAppOpenManager());

        // Storing false under the country-restrict key and running onCreate again shows that the
        // country flag is read from TinyDB at each start.
        new TinyDB(Host.app()).putBoolean(AdsConfig.countryRestrict, false);
        Host.app().onCreate();
        assertFalse(MApplication.Companion.getShouldShowInThisCountry());
    }

    @Test
    public void anAppOpenAdIsAskedForOnlyWhenTheConfigAllowsIt() {
        ActivityController<WelcomeScreen> welcome = Robolectric.buildActivity(WelcomeScreen.class).setup();
        // Sending the welcome screen to the background while the config is "NO" must leave no ad
        // request in the log.
        welcome.pause().stop();
        assertFalse(adsAsked());

        // With the config switched to "A" before the screen returns to the foreground, the restart
        // asks for an app-open ad.
        AdsConfig.open_app_config = "A";
        welcome.restart().start();
        assertTrue(adsAsked());
    }

    @Test
    public void removeAdsLoadsItsTilesAndEachTileAsksBillingToBuy() {
        MainActivity main = Host.mainScreen("Kmph").get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.removeads, 0);
        RemoveAds page = Robolectric.buildActivity(RemoveAds.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Opening the page shows a "Loading..." dialog; idling 5000 ms lets it close before the
        // tiles are checked.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        idle(5000);
        assertFalse(loading.isShowing());
        assertEquals("Buy", text(page, R.id.tv_1year));

        ShadowLog.clear();
        // With billing unavailable, a tile tap reaches the billing helper, which logs a
        // wait-and-retry message under its own tag; clearing the log first keeps only this tap's
        // lines.
        click(page, R.id.constDay3);
        assertTrue(ShadowLog.getLogsForTag(BillingUtilsIAP.Companion.getTag()).stream()
                .anyMatch(log -> log.msg.equals("Wait A while, then try again")));

        click(page, R.id.button_RemoveAds_Cancel);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBackImageAndBackCloseRemoveAds() {
        RemoveAds page = Robolectric.buildActivity(RemoveAds.class).setup().get();
        click(page, R.id.imageView_RemoveAds_back);
        assertTrue(page.isFinishing());

        RemoveAds again = Robolectric.buildActivity(RemoveAds.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aPurchasedProductRemovesTheAdsAndRemoveAdsGoesToCongratulations() throws Exception {
        ActivityController<RemoveAds> page = Robolectric.buildActivity(RemoveAds.class).setup();
        // The page is paused before the purchase arrives, so it is the resume, not the purchase
        // itself, that moves the user on to Congratulations.
        page.pause();

        purchaseUpdate(BillingClient.BillingResponseCode.OK, "six_months");
        assertFalse(MApplication.Companion.getBillingHelper().shouldShowAds());

        page.resume();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Congratulations.class.getName(), next.getComponent().getClassName());
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void anUnknownProductOrACancelledPurchaseKeepsTheAds() throws Exception {
        // A cancelled response keeps the ads even for a known product, and an OK response for a
        // product id outside the ad-removal set keeps them too, so neither the code nor the
        // product alone decides.
        purchaseUpdate(BillingClient.BillingResponseCode.USER_CANCELED, "life_time");
        assertTrue(MApplication.Companion.getBillingHelper().shouldShowAds());

        purchaseUpdate(BillingClient.BillingResponseCode.OK, "coins");
        assertTrue(MApplication.Companion.getBillingHelper().shouldShowAds());

        ActivityController<RemoveAds> page = Robolectric.buildActivity(RemoveAds.class).setup();
        // With ads still shown, opening the remove-ads page starts no other activity, unlike the
        // resume after a valid purchase.
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }
}
