/*
 * Exercises the main screen's trip flow under Robolectric by tapping its buttons and popups and by
 * feeding location fixes straight to onLocationChanged, while the looper is advanced by hand with
 * idle. Each test sets up its own state through the Host helpers: granted location, GPS on or off,
 * a saved default unit, or a trip already started. Readings are checked as the text of the speed,
 * distance, average, timer and unit views, and saved trips are read back through myDatabase. The
 * expected numbers follow from fix speeds in metres per second turned into km/h (1 m/s is 3.6
 * km/h) and then, where the unit says so, into mph or knots.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.clickInPopup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.fix;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.popup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.startTrip;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;
import com.dratara.speedometer.digital.speedbox.odometer.database.myDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.sule.gaugelibrary.GaugeView;

/**
 * The trip on the main screen, from its buttons: the first-run unit, start, live readings, pause,
 * end, reset and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Test
    public void firstRunUnitPopupSavesTheUnitAndRelabels() {
        // Location is granted and GPS is on, but no unit is saved yet, so this counts as the first
        // run.
        Host.grantLocation();
        Host.gps(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The unit popup is not up when setup returns; it opens only once the looper has run for a
        // second.
        assertNull(popup());
        idle(1000);
        assertTrue(popup().isShowing());

        ((RadioButton) popup().getContentView().findViewById(R.id.rbtan_kmph)).setChecked(true);
        clickInPopup(R.id.done_popup_unit);

        assertFalse(popup().isShowing());
        // Done stores the unit under "Def_unit" and records under "fn" that the first run is over.
        assertEquals("Kmph", Host.prefs().getString("Def_unit", null));
        assertTrue(Host.prefs().getBoolean("fn", false));
        // The live speed labels read "Km/h" while the max and average labels use the "KM/h"
        // spelling.
        assertEquals("Km/h", text(main, R.id.textView_speed_unit));
        assertEquals("Km/h", text(main, R.id.textView20));
        assertEquals("KM/h", text(main, R.id.textView_maxSpeed_unit));
        assertEquals("KM/h", text(main, R.id.textView_avgSpeed_unit));
    }

    @Test
    public void unitPopupWithoutAChoiceAsksForOneAndStays() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);

        // With no radio button checked, Done and Cancel both answer with the same toast and leave
        // the popup open; resetting the toast between taps proves that Cancel raised it too.
        clickInPopup(R.id.done_popup_unit);
        assertEquals("Please Select Default Unit", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clickInPopup(R.id.cancel_popup_unit);
        assertEquals("Please Select Default Unit", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertFalse(Host.prefs().contains("Def_unit"));
    }

    @Test
    public void unitPopupOpensOnlyOnTheFirstRun() {
        // A screen opened with a unit already saved shows no popup even after two seconds, twice
        // the wait the first-run test needs.
        Host.mainScreen("Mph");
        idle(2000);
        assertNull(popup());
    }

    @Test
    public void startRunsTheTimerAndShowsPauseAndStop() {
        MainActivity main = startTrip("Kmph");
        idle(3000);

        assertEquals("00:00:03", text(main, R.id.textView_timer));
        // Start swaps itself for pause and stop, and it is made INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.pausebtn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.stopbtn).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.startbtn).getVisibility());
    }

    @Test
    public void startWithoutPermissionAsksForIt() {
        // Only the first-run flag is set, so the unit popup stays closed, and location has not
        // been granted.
        Host.prefs().edit().putBoolean("fn", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, R.id.startbtn);

        // Start without the permission requests ACCESS_FINE_LOCATION and leaves the start button
        // showing.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, main.findViewById(R.id.startbtn).getVisibility());

        Host.grantLocation();
        // Request code 1 with a grant result of 0 (PackageManager.PERMISSION_GRANTED) makes the
        // screen start a new MainActivity and finish itself.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void startAfterADenialAsksAgainAndAfterABlockShowsThePermissionPopup() {
        Host.prefs().edit().putBoolean("fn", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.startbtn);
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // With a rationale due, the next start asks the system again rather than opening the app's
        // own popup.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);

        click(main, R.id.startbtn);
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());
        assertNull(popup());

        // With no rationale due, as Android reports once the user has blocked the request, start
        // opens the app's permission popup: cancel just closes it, while yes closes it and opens
        // the app-details settings screen for a result.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        click(main, R.id.startbtn);
        clickInPopup(R.id.btn_PopUP_permission_cancel);
        assertFalse(popup().isShowing());
        click(main, R.id.startbtn);
        clickInPopup(R.id.btn_PopUP_permission_yes);

        assertFalse(popup().isShowing());
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(View.VISIBLE, main.findViewById(R.id.startbtn).getVisibility());
    }

    @Test
    public void startWithLocationOffAsksToTurnItOn() {
        MainActivity main = Host.mainScreen("Kmph").get();
        // GPS is turned off after the screen is built, so the check happens when start is tapped.
        Host.gps(false);

        click(main, R.id.startbtn);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.startbtn).getVisibility());

        // Yes closes the dialog and opens the system location settings; on a second dialog, deny
        // closes it and starts nothing.
        alert.findViewById(R.id.button_popUp_location_turn_yes).performClick();
        assertFalse(alert.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        click(main, R.id.startbtn);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        second.findViewById(R.id.button_popUp_location_turn_deny).performClick();
        assertFalse(second.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fixesGiveSpeedMaxDistanceAverageAccuracyAndAltitude() {
        MainActivity main = startTrip("Kmph");
        // From two fixes 500 m and 60 s apart: 20 m/s is 72 km/h, which is also the max, the
        // distance is 500 m, and the average is 500 / 60 = 8.33 m/s, or 30.0 km/h.
        main.onLocationChanged(fix(10f, 0, 0));
        main.onLocationChanged(fix(20f, 500, 60));

        assertEquals("72", text(main, R.id.textView_speed));
        assertEquals("72", text(main, R.id.textView_maxSpeed_value));
        assertEquals("500", text(main, R.id.textView_distance_value));
        assertEquals("m", text(main, R.id.textView_distance_unit));
        assertEquals("30.0", text(main, R.id.textView_avgSpeed_value));
        assertEquals("4.3", text(main, R.id.textView_accuracy_value));
        assertEquals("512.3", text(main, R.id.textView_altitude_value));

        // A slower third fix leaves the max at 72 and shows 5 m/s as 18 km/h; at 2345 m the
        // distance switches to km as 2.3, and the average is 2345 m over 120 s, 19.54 m/s or about
        // 70.35 km/h, shown as 70.3.
        main.onLocationChanged(fix(5f, 2345, 120));
        assertEquals("18", text(main, R.id.textView_speed));
        assertEquals("72", text(main, R.id.textView_maxSpeed_value));
        assertEquals("2.3", text(main, R.id.textView_distance_value));
        assertEquals("km", text(main, R.id.textView_distance_unit));
        assertEquals("70.3", text(main, R.id.textView_avgSpeed_value));
    }

    @Test
    public void mphAndKnotsConvertFromKmph() {
        MainActivity mph = startTrip("Mph");
        // Both fixes are 10 m/s and lie 1000 m and 100 s apart, so speed and average are both 36
        // km/h before conversion, about 22.37 mph and 19.44 knots; the speed shows the whole part
        // and the average one decimal.
        mph.onLocationChanged(fix(10f, 0, 0));
        mph.onLocationChanged(fix(10f, 1000, 100));
        assertEquals("22", text(mph, R.id.textView_speed));
        assertEquals("22.3", text(mph, R.id.textView_avgSpeed_value));

        MainActivity knots = startTrip("Knot");
        knots.onLocationChanged(fix(10f, 0, 0));
        knots.onLocationChanged(fix(10f, 1000, 100));
        assertEquals("19", text(knots, R.id.textView_speed));
        assertEquals("19.4", text(knots, R.id.textView_avgSpeed_value));
    }

    @Test
    public void analogModePutsTheSpeedOnTheGauge() {
        MainActivity main = Host.mainScreen("Kmph").get();
        // In analog mode, 15 m/s reaches GaugeView as 54 km/h, inside its 0 to 200 clamp, and the
        // digital reading stays 0; the gauge's field is read by reflection because the view has no
        // getter for it.
        click(main, R.id.analogbtn);
        click(main, R.id.startbtn);
        main.onLocationChanged(fix(15f, 0, 0));

        GaugeView gauge = main.findViewById(R.id.gauge_view);
        assertEquals(54f, (float) org.robolectric.util.ReflectionHelpers.getField(gauge, "targetValue"), 0.01f);
        assertEquals("0", text(main, R.id.textView_speed));
    }

    @Test
    public void aSpeedAboveTheLimitWarns() {
        MainActivity main = startTrip("Kmph");
        // 27 m/s is 97.2 km/h and raises no toast, while 28 m/s is 100.8 km/h and raises the
        // warning, so the limit lies between these two figures.
        main.onLocationChanged(fix(27f, 0, 0));
        assertNull(ShadowToast.getTextOfLatestToast());

        main.onLocationChanged(fix(28f, 10, 1));
        assertEquals("Max Speed Limit Reached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseStopsTimerAndReadingsAndResumeGoesOn() {
        MainActivity main = startTrip("Kmph");
        main.onLocationChanged(fix(10f, 0, 0));
        idle(2000);

        // While paused, the timer holds its value, and a new fix leaves the speed at the 36 km/h
        // of the earlier 10 m/s fix.
        click(main, R.id.pausebtn);
        assertEquals("Resume", text(main, R.id.pausebtn));
        idle(1000);
        String paused = text(main, R.id.textView_timer);
        idle(3000);
        main.onLocationChanged(fix(20f, 100, 5));
        assertEquals(paused, text(main, R.id.textView_timer));
        assertEquals("36", text(main, R.id.textView_speed));

        // After resume the timer moves past the paused value, which a string comparison can show
        // because the text is zero-padded hh:mm:ss, and the next fix shows as 72 km/h.
        click(main, R.id.pausebtn);
        assertEquals("Pause", text(main, R.id.pausebtn));
        idle(2000);
        main.onLocationChanged(fix(20f, 100, 7));
        assertTrue(text(main, R.id.textView_timer).compareTo(paused) > 0);
        assertEquals("72", text(main, R.id.textView_speed));

        // A trip ended while paused and then started again begins unpaused; a fix that arrives
        // after the next pause adds no distance, so the reading stays at 100 m.
        click(main, R.id.pausebtn);
        click(main, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);
        click(main, R.id.startbtn);
        assertEquals("Pause", text(main, R.id.pausebtn));
        main.onLocationChanged(fix(10f, 0, 10));
        main.onLocationChanged(fix(10f, 100, 20));
        click(main, R.id.pausebtn);
        main.onLocationChanged(fix(10f, 300, 30));
        assertEquals("100", text(main, R.id.textView_distance_value));
    }

    @Test
    public void leavingAnEndedTripSavesItsRowAndZeroesTheFigures() {
        MainActivity main = startTrip("Kmph");
        // The 20 m/s of the second fix makes the trip's max 72 km/h, the value the saved row must
        // carry.
        main.onLocationChanged(fix(10f, 0, 0));
        main.onLocationChanged(fix(20f, 300, 30));
        // The timer counts its first second as it starts: 3725 s after 3724 s of waiting.
        idle(3724_000);

        click(main, R.id.stopbtn);
        // Stay closes the end-trip popup and saves nothing.
        clickInPopup(R.id.button_PopUp_stayTrip);
        assertFalse(popup().isShowing());
        assertEquals(0, new myDatabase(main).getAll().size());

        click(main, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);

        // Leave saves one row holding the max speed with its unit, the timer as hh:mm:ss and
        // today's date as dd/MM/yy, then zeroes the figures and the timer and shows start again.
        List<DataBase_Table_Data> trips = new myDatabase(main).getAll();
        assertEquals(1, trips.size());
        assertEquals("72 Km/h", trips.get(0).getMaxSpeed());
        assertEquals("01:02:05", trips.get(0).getDuaration());
        assertEquals(new SimpleDateFormat("dd/MM/yy").format(new Date()), trips.get(0).getDate());
        for (int id : new int[]{R.id.textView_maxSpeed_value, R.id.textView_avgSpeed_value, R.id.textView_distance_value}) {
            assertEquals("0", text(main, id));
        }
        assertEquals("00:00:00", text(main, R.id.textView_timer));
        assertEquals(View.VISIBLE, main.findViewById(R.id.startbtn).getVisibility());

        click(main, R.id.startbtn);
        // The next trip counts from its own first fix: 5000 to 5300 m reads 300, and the max is 18
        // km/h, not the previous 72; the assertion expects this newer row first in getAll.
        main.onLocationChanged(fix(5f, 5000, 4000));
        main.onLocationChanged(fix(5f, 5300, 4060));
        assertEquals("18", text(main, R.id.textView_maxSpeed_value));
        assertEquals("300", text(main, R.id.textView_distance_value));
        click(main, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);
        assertEquals("18 Km/h", new myDatabase(main).getAll().get(0).getMaxSpeed());
    }

    @Test
    public void resetZeroesTheFiguresAndTheNextFixIsTheNewOrigin() {
        MainActivity main = startTrip("Kmph");
        main.onLocationChanged(fix(10f, 0, 0));
        main.onLocationChanged(fix(20f, 1500, 30));

        // The refresh popup opens only after a short run of the looper, and its resume button
        // zeroes the max and the distance while the trip keeps running.
        click(main, R.id.imageView8);
        idle(50);
        clickInPopup(R.id.button_PopUp_srefresh_resume);
        assertEquals("0", text(main, R.id.textView_maxSpeed_value));
        assertEquals("0", text(main, R.id.textView_distance_value));

        // The first fix after the reset becomes the new origin for both distance and time: 2451 −
        // 2000 = 451 m over 100 − 60 = 40 s is 11.28 m/s, or about 40.6 km/h, and every fix since
        // is 5 m/s, so the max is 18.
        main.onLocationChanged(fix(5f, 2000, 60));
        main.onLocationChanged(fix(5f, 2451, 100));
        assertEquals("18", text(main, R.id.textView_maxSpeed_value));
        assertEquals("451", text(main, R.id.textView_distance_value));
        assertEquals("m", text(main, R.id.textView_distance_unit));
        assertEquals("40.6", text(main, R.id.textView_avgSpeed_value));
    }

    @Test
    public void refreshWithoutARunningTripOpensNothing() {
        MainActivity main = Host.mainScreen("Kmph").get();
        // With no trip running, refresh opens no popup.
        click(main, R.id.imageView8);
        idle(50);
        assertNull(popup());
    }

    @Test
    public void backAsksBeforeExitingAndExitEndsTheTrip() {
        MainActivity noTrip = Host.mainScreen("Kmph").get();
        // Without a trip, the exit popup's Exit_Cancel button finishes the screen and saves no
        // row.
        noTrip.onBackPressed();
        clickInPopup(R.id.button_PopoUp_Exit_Cancel);
        assertTrue(noTrip.isFinishing());
        assertEquals(0, new myDatabase(noTrip).getAll().size());

        MainActivity main = startTrip("Kmph");
        main.onLocationChanged(fix(10f, 0, 0));

        main.onBackPressed();
        // Exit_Stay only closes the popup; back opens it again, and Exit_Cancel then finishes the
        // screen and saves the running trip as one row.
        clickInPopup(R.id.button_PopoUp_Exit_Stay);
        assertFalse(popup().isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(popup().isShowing());
        clickInPopup(R.id.button_PopoUp_Exit_Cancel);
        assertTrue(main.isFinishing());
        assertEquals(1, new myDatabase(main).getAll().size());
    }
}
