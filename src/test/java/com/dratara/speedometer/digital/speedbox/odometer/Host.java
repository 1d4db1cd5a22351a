package com.dratara.speedometer.digital.speedbox.odometer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * What Android and the device do for the tests: permissions, location providers, fixes as the
 * fused location provider delivers them, time passing on the main looper, and the screens shown.
 */
final class Host {

    /**
     * This is the reference point for every fix. Fixes move only north of it, so longitude never
     * changes.
     */
    static final double LATITUDE = 48.1;
    static final double LONGITUDE = 11.5;

    private Host() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void gps(boolean on) {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * The main screen after its first run (a unit chosen), with permission and location on.
     */
    static ActivityController<MainActivity> mainScreen(String unit) {
        // Setting "fn" and Def_unit before the activity is built skips the first-run flow. The
        // unit must be one the screen knows, such as "Kmph" or "Mph".
        prefs().edit().putBoolean("fn", true).putString("Def_unit", unit).commit();
        grantLocation();
        gps(true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The main screen in digital mode with a trip started.
     */
    static MainActivity startTrip(String unit) {
        MainActivity main = mainScreen(unit).get();
        click(main, R.id.digitalbtn);
        click(main, R.id.startbtn);
        return main;
    }

    /**
     * A fix metresNorth of the reference point, secondsLater after it.
     */
    static Location fix(float metresPerSecond, double metresNorth, long secondsLater) {
        Location location = new Location("fused");
        location.setSpeed(metresPerSecond);
        // 111195 m is one degree of latitude on a sphere of mean Earth radius, so 600 m north adds
        // about 0.0054 degrees.
        location.setLatitude(LATITUDE + metresNorth / 111195.0);
        location.setLongitude(LONGITUDE);
        // A fixed base time keeps saved start times repeatable. secondsLater is turned into
        // milliseconds.
        location.setTime(1_700_000_000_000L + secondsLater * 1000);
        location.setAccuracy(4.25f);
        location.setAltitude(512.34);
        return location;
    }

    static void idle(long millis) {
        // idleFor advances the looper's clock and runs every task due in that span; idle(0) runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static PopupWindow popup() {
        // This is the latest popup the application showed, from any screen.
        return shadowOf(app()).getLatestPopupWindow();
    }

    /**
     * A click in the latest popup, which must have been added over a window: a device refuses a
     * popup without the window's token.
     */
    static void clickInPopup(int id) {
        // A null token here means the popup was shown without the window it must be anchored to.
        assertNotNull(((WindowManager.LayoutParams) popup().getContentView().getRootView().getLayoutParams()).token);
        popup().getContentView().findViewById(id).performClick();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
