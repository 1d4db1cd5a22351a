/*
 * Robolectric tests for the head-up display: it is opened from a main screen through the drawer,
 * shows and continues that screen's trip, and hands it back when left. hudFrom triggers the
 * drawer's HUD item and, when no activity was started at once, confirms the start popup first.
 * backToMain builds a new main screen from the intent the HUD started on leaving. Fixes go through
 * onLocationChanged to whichever screen is in front, and idle advances the main looper so timers
 * and clocks update. Other tests cover a recreated HUD, the permission flow and the text colour
 * picker.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.clickInPopup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.fix;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.startTrip;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.Hud;
import com.dratara.speedometer.digital.speedbox.odometer.database.myDatabase;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The head-up display, from the drawer's HUD item, and back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HudTest {

    private static ActivityController<Hud> hudFrom(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.hud, 0);
        // Null means the HUD item showed a popup instead of starting the activity, so the popup's
        // start button is clicked and the intent read again.
        Intent hud = shadowOf(main).getNextStartedActivity();
        if (hud == null) {
            clickInPopup(R.id.button_PopUp_hud_start);
            hud = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(Hud.class, hud).setup();
    }

    private static Hud openHud(MainActivity main) {
        return hudFrom(main).get();
    }

    private static MainActivity backToMain(Hud hud) {
        // Leaving the HUD starts the main screen. Building it from that intent gives the new
        // instance whatever trip data the intent carries.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(hud).getNextStartedActivity()).setup().get();
    }

    @Test
    public void hudShowsTheTripAndHandsItBackToTheMainScreen() {
        MainActivity main = startTrip("Mph");
        main.onLocationChanged(fix(10f, 0, 0));
        // 600 m in the 60 s between the fixes is 10 m/s, about 22.4 mph, which the main screen
        // shows as 22.3. 20 m/s, about 44.7 mph, becomes the maximum.
        main.onLocationChanged(fix(20f, 600, 60));
        idle(59_000);
        assertEquals("22.3", text(main, R.id.textView_avgSpeed_value));

        Hud hud = openHud(main);
        // idle(0) lets the HUD's first posted timer and clock updates run before their texts are
        // read.
        idle(0);
        assertEquals("00:01:00", text(hud, R.id.textView_hud_timer));
        // The maximum and the elapsed time come over from the main screen's trip rather than
        // restarting at zero.
        assertEquals("45", text(hud, R.id.textView_hud_MaxSpeed));
        assertTrue(text(hud, R.id.textView_hud_time).matches("\\d+:\\d\\d"));
        assertTrue(text(hud, R.id.textView_Am_PM).matches("[AP]M"));
        hud.onLocationChanged(fix(15f, 1200, 120));
        // 15 m/s is about 33.6 mph, shown as 33, and it does not replace the maximum of 45.
        assertEquals("33", text(hud, R.id.textView_hud_Speed));
        assertEquals("45", text(hud, R.id.textView_hud_MaxSpeed));
        assertEquals("43.91", text(hud, R.id.textView_hud_avg_speed));

        click(hud, R.id.imageViewExit);
        assertTrue(hud.isFinishing());
        MainActivity back = backToMain(hud);
        // Stop still showing and the digital speed still visible mean the trip and the display
        // mode survived the round trip through the HUD.
        assertEquals(View.VISIBLE, back.findViewById(R.id.stopbtn).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.textView_speed).getVisibility());
        assertEquals("45", text(back, R.id.textView_maxSpeed_value));
        back.onLocationChanged(fix(10f, 1200, 120));
        // The fix repeats the HUD's last position at 1200 m, so the distance stays 1.2. The
        // average is 1200 m over 120 s, again 10 m/s or 22.3.
        assertEquals("1.2", text(back, R.id.textView_distance_value));
        assertEquals("22.3", text(back, R.id.textView_avgSpeed_value));
        idle(0);
        // The timer continues from where it was, so it reads past one minute instead of starting
        // again.
        assertTrue(text(back, R.id.textView_timer).compareTo("00:01:00") > 0);

        click(back, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);
        // The stored start time is the first fix's timestamp formatted as h:mm a, not the time
        // Stop was pressed.
        assertEquals(new SimpleDateFormat("h:mm a").format(new Date(fix(0f, 0, 0).getTime())),
                new myDatabase(back).getAll().get(0).getStartTime());
    }

    @Test
    public void hudTakesTheFirstFixOfATripItStartsAndShowsItsAverage() {
        // No trip is running here, so the HUD starts one itself with its first fix.
        MainActivity main = Host.mainScreen("Mph").get();
        Hud hud = openHud(main);
        hud.onLocationChanged(fix(10f, 0, 0));
        idle(60_000);
        hud.onLocationChanged(fix(10f, 1000, 60));

        // 10 m/s is about 22.4 mph, shown as 22. The average covers the 1000 m between the two
        // fixes, 60 s apart.
        assertEquals("22", text(hud, R.id.textView_hud_Speed));
        assertEquals("37.20", text(hud, R.id.textView_hud_avg_speed));

        hud.onBackPressed();
        MainActivity back = backToMain(hud);
        // 2000 m in 120 s is the same rate as 1000 m in 60 s, so the main screen continues the
        // HUD's average, 37.2.
        back.onLocationChanged(fix(10f, 2000, 120));
        assertEquals("37.2", text(back, R.id.textView_avgSpeed_value));
    }

    @Test
    public void hudLeftBeforeAnyFixLetsTheMainScreensFirstFixStartTheTrip() {
        Hud hud = openHud(Host.mainScreen("Kmph").get());
        click(hud, R.id.imageViewExit);
        MainActivity back = backToMain(hud);
        // With no fix on the HUD, the main screen's first fix starts the trip and its start time
        // is the wall clock at that moment. The clock is read just before and just after in case
        // the minute changes in between.
        SimpleDateFormat clock = new SimpleDateFormat("h:mm a");
        String before = clock.format(new Date());
        back.onLocationChanged(fix(10f, 0, 0));
        String after = clock.format(new Date());
        back.onLocationChanged(fix(10f, 100, 10));
        // 100 m is below a kilometre, so the distance is shown in metres.
        assertEquals("100", text(back, R.id.textView_distance_value));
        assertEquals("m", text(back, R.id.textView_distance_unit));

        click(back, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);
        String startTime = new myDatabase(back).getAll().get(0).getStartTime();
        assertTrue(startTime.equals(before) || startTime.equals(after));
    }

    @Test
    public void aRecreatedHudKeepsItsTripAndTheClosedOneStopsItsClocks() {
        ActivityController<Hud> controller = hudFrom(Host.mainScreen("Kmph").get());
        Hud before = controller.get();
        before.onLocationChanged(fix(10f, 0, 0));
        before.onLocationChanged(fix(20f, 500, 30));
        idle(30_000);

        // recreate() destroys the HUD and builds a new instance. The new one must keep the 30 s
        // elapsed time and the 72 km/h maximum, which is 20 m/s.
        Hud after = controller.recreate().get();
        idle(0);
        assertEquals("00:00:30", text(after, R.id.textView_hud_timer));
        assertEquals("72", text(after, R.id.textView_hud_MaxSpeed));
        after.onLocationChanged(fix(10f, 1000, 60));
        assertEquals("116.13", text(after, R.id.textView_hud_avg_speed));

        ((TextView) before.findViewById(R.id.textView_hud_time)).setText("");
        ((TextView) before.findViewById(R.id.textView_hud_timer)).setText("");
        // The old instance's texts were cleared; if its clocks still ran, a minute of idling would
        // write them again. Staying empty shows they stopped.
        idle(60_000);
        assertEquals("", text(before, R.id.textView_hud_time));
        assertEquals("", text(before, R.id.textView_hud_timer));
    }

    @Test
    public void hudWithoutPermissionAsksForItAndOnceBlockedShowsThePermissionPopup() {
        // Only the first-run flag is set here: location permission is not granted and GPS is not
        // turned on for this main screen.
        Host.prefs().edit().putBoolean("fn", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hud hud = openHud(main);
        // Without permission the HUD asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(hud).getLastRequestedPermission().requestedPermissions[0]);
        Host.grantLocation();
        // A granted result (0) makes the HUD start itself again and finish, so the new instance
        // runs with the permission.
        hud.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertEquals(Hud.class.getName(), shadowOf(hud).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hud.isFinishing());

        // Once the permission is denied, a new HUD shows a popup after the looper has run 2 s
        // ahead. The popup's yes button opens this app's details page in system settings.
        shadowOf(Host.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Hud blocked = openHud(main);
        idle(2000);
        clickInPopup(R.id.btn_PopUP_permission_yes);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(blocked).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void eachColourRecoloursTheTextsAndOkOrCancelClose() {
        Hud hud = openHud(Host.mainScreen("Kmph").get());
        // Picking a colour recolours every HUD text at once, including the colour button's own
        // label, and tints the exit image through a colour filter.
        click(hud, R.id.hud_tv_color);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.imageView_clr_red).performClick();

        assertEquals(Color.RED, ((TextView) hud.findViewById(R.id.textView_hud_Speed)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) hud.findViewById(R.id.textView_Am_PM)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) hud.findViewById(R.id.hud_tv_color)).getCurrentTextColor());
        assertTrue(((android.widget.ImageView) hud.findViewById(R.id.imageViewExit)).getColorFilter() != null);
        // OK and Cancel both only close the picker, since the colour was already applied when it
        // was picked.
        picker.findViewById(R.id.textView_okay_select_color_popup).performClick();
        assertFalse(picker.isShowing());

        click(hud, R.id.hud_tv_color);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.imageView_clr_green).performClick();
        // Green is the value #33FF00, not Color.GREEN, and it reaches the timer text as well.
        assertEquals(Color.parseColor("#33FF00"), ((TextView) hud.findViewById(R.id.textView_hud_timer)).getCurrentTextColor());
        again.findViewById(R.id.textView_cancel_select_color_popup).performClick();
        assertFalse(again.isShowing());
    }
}
