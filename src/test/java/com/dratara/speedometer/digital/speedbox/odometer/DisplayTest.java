/*
 * Robolectric tests of MainActivity's three display modes, the permission and location checks
 * before the map, the map's marker and camera, the rotate button, and how a running or paused trip
 * carries over a recreate. Screens come from Host.mainScreen, and Host's click, text, idle and fix
 * helpers press buttons, read text, wait and feed locations. Expected values follow from the fixes
 * fed in; 20f, for instance, gives a max speed of 72 with the Kmph unit.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.clickInPopup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.fix;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's display modes, its map, and a rotation in the middle of a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayTest {

    /**
     * Index 0 is the digital speed text, 1 the analog speedometer and 2 the map; assertShown's
     * index uses this order.
     */
    private static int[] visibility(MainActivity main) {
        return new int[]{main.findViewById(R.id.textView_speed).getVisibility(),
                main.findViewById(R.id.relative_layout_speedometer).getVisibility(),
                main.findViewById(R.id.con_layout_map).getVisibility()};
    }

    /**
     * Each other view must be INVISIBLE rather than GONE, so a hidden mode still keeps its space
     * in the layout.
     */
    private static void assertShown(MainActivity main, int shown) {
        int[] visibility = visibility(main);
        for (int i = 0; i < visibility.length; i++) {
            assertEquals(i == shown ? View.VISIBLE : View.INVISIBLE, visibility[i]);
        }
    }

    @Test
    public void eachModeButtonShowsItsViewAndHidesTheOthers() {
        MainActivity main = Host.mainScreen("Kmph").get();

        click(main, R.id.digitalbtn);
        assertShown(main, 0);
        // The label reads AVG SPEED in digital mode and SPEED in map mode.
        assertEquals("AVG SPEED", text(main, R.id.textView_avg));
        click(main, R.id.analogbtn);
        assertShown(main, 1);
        click(main, R.id.mapbtn);
        assertShown(main, 2);
        assertEquals("SPEED", text(main, R.id.textView_avg));
    }

    @Test
    public void theStoredDefaultDisplayPicksTheModeOnStart() {
        // Def_display is read when the screen starts, so it is written before each screen is
        // built; each of the two screens here sees its own value.
        Host.prefs().edit().putString("Def_display", "Digital").commit();
        assertShown(Host.mainScreen("Kmph").get(), 0);

        Host.prefs().edit().putString("Def_display", "Map").commit();
        assertShown(Host.mainScreen("Kmph").get(), 2);
    }

    @Test
    public void mapNeedsPermissionAndLocationFirst() {
        Host.prefs().edit().putBoolean("fn", true).commit();
        // Built directly rather than through Host.mainScreen; the map button then asks for a
        // permission with request code 1 and keeps the map hidden.
        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(denied, R.id.mapbtn);
        assertEquals(1, shadowOf(denied).getLastRequestedPermission().requestCode);
        assertEquals(View.INVISIBLE, denied.findViewById(R.id.con_layout_map).getVisibility());

        MainActivity locationOff = Host.mainScreen("Kmph").get();
        // Location is turned off after the screen is up, so the map button shows a dialog instead
        // of the map.
        Host.gps(false);
        click(locationOff, R.id.mapbtn);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.INVISIBLE, locationOff.findViewById(R.id.con_layout_map).getVisibility());
    }

    /**
     * Play services never hand the map over here, so the map comes from GoogleMap's own
     * constructor over a delegate that records what the map is asked to do.
     */
    @Test
    public void theMapGetsTheCurrentPositionAsItsOnlyMarker() {
        MainActivity main = Host.mainScreen("Kmph").get();
        click(main, R.id.mapbtn);
        // Before the map is ready, the fix only sets MainActivity.latlng: latitude from the fix,
        // longitude equal to Host.LONGITUDE.
        main.onLocationChanged(fix(3f, 250, 0));
        LatLng position = new LatLng(fix(3f, 250, 0).getLatitude(), Host.LONGITUDE);
        assertEquals(position, MainActivity.latlng);

        List<String> calls = new ArrayList<>();
        // The proxy given to CameraUpdateFactory records each call with its first two arguments
        // and returns the position wrapped as the camera update, so moveCamera's record below
        // shows that position.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0] + " " + args[1]);
                    return ObjectWrapper.wrap(args[0]);
                }));
        // Each map call is recorded as its method name plus its first argument: a marker's
        // position or the unwrapped camera update; clear has no arguments.
        main.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + (args[0] instanceof MarkerOptions
                            ? ((MarkerOptions) args[0]).getPosition() : ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]))));
                    return null;
                })));

        // Order matters: the map is cleared before the one marker is added, then the camera moves
        // to that position at zoom 18.
        assertEquals(List.of("clear", "addMarker " + position, "newLatLngZoom " + position + " 18.0", "moveCamera " + position), calls);
    }

    @Test
    public void rotateAsksForTheOtherOrientation() {
        MainActivity main = Host.mainScreen("Kmph").get();
        click(main, R.id.imageView10);
        idle(10);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
    }

    @Test
    public void aRunningTripSurvivesTheRecreation() {
        ActivityController<MainActivity> controller = Host.mainScreen("Kmph");
        MainActivity before = controller.get();
        click(before, R.id.digitalbtn);
        click(before, R.id.startbtn);
        // 20f gives a max speed of 72 with the Kmph unit, 20 × 3.6.
        before.onLocationChanged(fix(20f, 0, 0));
        idle(5000);

        // recreate builds a new MainActivity in the same controller; timer, max speed, mode and
        // stop button must all carry over.
        MainActivity after = controller.recreate().get();
        idle(0);
        assertEquals("00:00:06", text(after, R.id.textView_timer));
        assertEquals("72", text(after, R.id.textView_maxSpeed_value));
        // Distance 600 and average 36.0 agree: 600 over 60 is 10, and 10 × 3.6 is 36.
        after.onLocationChanged(fix(10f, 600, 60));
        assertEquals("600", text(after, R.id.textView_distance_value));
        assertEquals("36.0", text(after, R.id.textView_avgSpeed_value));
        assertShown(after, 0);
        assertEquals(View.VISIBLE, after.findViewById(R.id.stopbtn).getVisibility());

        // The old activity's timer must have stopped: its text is the same 2 seconds later.
        String left = text(before, R.id.textView_timer);
        idle(2000);
        assertEquals(left, text(before, R.id.textView_timer));
    }

    @Test
    public void aPausedTripStaysPausedAfterTheRecreation() {
        ActivityController<MainActivity> controller = Host.mainScreen("Kmph");
        MainActivity before = controller.get();
        click(before, R.id.analogbtn);
        click(before, R.id.startbtn);
        before.onLocationChanged(fix(20f, 0, 0));
        idle(2000);
        click(before, R.id.pausebtn);

        MainActivity after = controller.recreate().get();
        idle(1000);
        // Read after a 1000 idle, then the paused timer must not move over 3 more seconds.
        String paused = text(after, R.id.textView_timer);
        idle(3000);
        assertEquals(paused, text(after, R.id.textView_timer));
        assertEquals("Resume", text(after, R.id.pausebtn));
        assertShown(after, 1);

        // Resuming lets the next fix count distance again.
        click(after, R.id.pausebtn);
        after.onLocationChanged(fix(10f, 600, 60));
        assertEquals("600", text(after, R.id.textView_distance_value));

        // Pause, stop and leave the trip; the screen recreated after that starts fresh, with start
        // shown, pause hidden and the timer at zero.
        click(after, R.id.pausebtn);
        click(after, R.id.stopbtn);
        clickInPopup(R.id.button_popUp_leaveTrip);
        MainActivity ended = controller.recreate().get();
        idle(2000);
        assertEquals(View.VISIBLE, ended.findViewById(R.id.startbtn).getVisibility());
        assertEquals(View.INVISIBLE, ended.findViewById(R.id.pausebtn).getVisibility());
        assertEquals("00:00:00", text(ended, R.id.textView_timer));
    }
}
