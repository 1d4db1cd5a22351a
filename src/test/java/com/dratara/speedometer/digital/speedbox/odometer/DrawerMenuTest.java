/*
 * Robolectric tests that open the drawer through the toolbar's navigation button, pick a menu item
 * and check the activity, intent or popup it leads to. choose opens the drawer, picks the item,
 * checks the drawer opened and closed, and returns the next started intent; Host's popup and
 * clickInPopup work the popups some items raise. One MainActivity serves each test, built by
 * choose on first use unless the test builds its own.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.clickInPopup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.Hud;
import com.dratara.speedometer.digital.speedbox.odometer.Activities.RemoveAds;
import com.dratara.speedometer.digital.speedbox.odometer.Activities.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer's items, opened from the toolbar's menu button.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    /**
     * Null until choose or a test sets it; every choose in a test then reuses the same screen.
     */
    private MainActivity main;

    /**
     * Returns the next started intent, or null when the item starts none yet, as for hud before
     * its popup is answered.
     */
    private Intent choose(int item) {
        if (main == null) {
            main = Host.mainScreen("Kmph").get();
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation button is found by type among the toolbar's children; each ImageButton
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Picking an item closes the drawer; settle lets the close finish before the check.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Lets the drawer's slide run to its end, as the frames drawn meanwhile would.
     */
    private static void settle(DrawerLayout drawer) {
        idle(1000);
        // computeScroll advances the drawer's slide by hand, since nothing draws under
        // Robolectric; idle(0) then runs what it posted.
        drawer.computeScroll();
        idle(0);
    }

    @Test
    public void screenItemsOpenTheirScreens() {
        // Each choose reuses main and reads the next started intent, so three items in a row each
        // yield their own intent.
        assertEquals(SettingsActivity.class.getName(), choose(R.id.settings).getComponent().getClassName());
        assertEquals(PrivacyPolicy.class.getName(), choose(R.id.privacypolicy).getComponent().getClassName());
        assertEquals(RemoveAds.class.getName(), choose(R.id.removeads).getComponent().getClassName());
    }

    @Test
    public void hudAsksFirstWhenNoTripRuns() {
        // With no trip running, hud shows a popup first; cancel closes it and leaves the main
        // screen running.
        choose(R.id.hud);
        clickInPopup(R.id.button_popUp_hud_cancel);
        assertFalse(popup().isShowing());
        assertFalse(main.isFinishing());

        choose(R.id.hud);
        // Start opens Hud with def_unit in lower case and finishes the main screen.
        clickInPopup(R.id.button_PopUp_hud_start);
        Intent hud = shadowOf(main).getNextStartedActivity();
        assertEquals(Hud.class.getName(), hud.getComponent().getClassName());
        assertEquals("kmph", hud.getStringExtra("def_unit"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void hudOpensAtOnceDuringATrip() {
        main = Host.mainScreen("Kmph").get();
        click(main, R.id.startbtn);
        // A trip at 10f gives MaxSpeed 36.0 in the Hud extras, 10 × 3.6.
        main.onLocationChanged(Host.fix(10f, 0, 0));
        idle(3000);

        Intent hud = choose(R.id.hud);
        assertEquals(Hud.class.getName(), hud.getComponent().getClassName());
        // At least, not exactly: idle(3000) plus settle's idle(1000) after the drawer opens pass
        // before the item starts Hud, so 4 or more seconds.
        assertTrue(hud.getIntExtra("seconds", 0) >= 4);
        assertEquals(36.0, hud.getDoubleExtra("MaxSpeed", 0), 0.001);
        assertEquals(Host.LATITUDE, hud.getDoubleExtra("strtlat", 0), 0.0001);
        assertEquals(1_700_000_000_000L, hud.getLongExtra("stTime", 0));
    }

    @Test
    public void moreAppsShareAndFeedbackSendTheirIntents() {
        // More apps opens a store page with ACTION_VIEW; share wraps a text intent in a chooser,
        // so its text is read from the chooser's EXTRA_INTENT.
        Intent store = choose(R.id.moreapps);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        Intent chooser = choose(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("here is our new app GPS Speedometer", share.getStringExtra(Intent.EXTRA_TEXT));

        // Feedback opens a popup; only its send button starts the email intent, and that also
        // closes the popup.
        choose(R.id.feedback);
        clickInPopup(R.id.button_PopUp_Feedback_send);
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("feedback@speedometer.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("FeedBack for Gps Speedometer app", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(popup().isShowing());
    }

    /**
     * Sets the stars on the open rating popup, then presses its submit button.
     */
    private void rate(float stars) {
        View rating = popup().getContentView();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(stars);
        clickInPopup(R.id.select_rateus_popup_btn);
    }

    @Test
    public void rateUsSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        choose(R.id.rateus);
        // Zero stars only shows a toast and leaves the popup open.
        rate(0);
        assertEquals("Please rate us", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());

        // Two stars lead to the feedback popup, recognised by its send button.
        rate(2);
        assertTrue(popup().getContentView().findViewById(R.id.button_PopUp_Feedback_send) != null);

        // Four stars reach the store button, which opens the market link for this package.
        choose(R.id.rateus);
        rate(4);
        clickInPopup(R.id.btn_rate_on_playstore);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), market.getData());
    }

    @Test
    public void rateOpensTheWebStoreWhenNoAppTakesTheMarketLink() {
        choose(R.id.rateus);
        rate(5);
        // checkActivities(true) makes startActivity throw for an intent no activity resolves, so
        // the market link fails and only the web link, given a browser below, can start.
        shadowOf(Host.app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);

        clickInPopup(R.id.btn_rate_on_playstore);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }
}
