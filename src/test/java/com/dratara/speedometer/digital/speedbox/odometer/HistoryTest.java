/*
 * Robolectric tests that end real trips on the main screen and then check how the two history
 * screens list and delete them. endTrips drives MainActivity through Host so each trip is stored.
 * maxSpeeds reads the stored trips straight back from myDatabase. row and checkBox force a layout
 * pass so list rows exist to inspect and click. Histroy is reached through the intent the main
 * screen's history button started, while HistoryActivity is built directly. Each test checks the
 * screen and the database together, so a row removed from the list must also be gone from storage.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.clickInPopup;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.HistoryActivity;
import com.dratara.speedometer.digital.speedbox.odometer.database.myDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Both history screens on trips the main screen ended: Histroy from the history button
 * and HistoryActivity by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Ends one trip a speed on the main screen; the fastest is the newest.
     */
    private static void endTrips(int... kmph) {
        // One main screen serves every trip in the call. The "Kmph" unit makes the saved maximum
        // read in km/h, so 54 is stored as "54 Km/h".
        MainActivity main = Host.mainScreen("Kmph").get();
        for (int speed : kmph) {
            click(main, R.id.startbtn);
            // Location speed is in metres per second, so km/h is divided by 3.6: 54 becomes 15
            // m/s. A single fix at the reference point and time 0 makes this the trip's maximum,
            // with no distance and no elapsed time.
            main.onLocationChanged(Host.fix(speed / 3.6f, 0, 0));
            click(main, R.id.stopbtn);
            // Confirming the leave popup after Stop is what lets the tests read the trip back from
            // myDatabase afterwards.
            clickInPopup(R.id.button_popUp_leaveTrip);
        }
    }

    private static List<String> maxSpeeds() {
        List<String> speeds = new ArrayList<>();
        // The order is the database's own. The assertions below expect the newest trip first, e.g.
        // 72, 54, 36 after endTrips(36, 54, 72).
        for (var trip : new myDatabase(Host.app()).getAll()) {
            speeds.add(trip.getMaxSpeed());
        }
        return speeds;
    }

    private static RecyclerView.ViewHolder row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // A RecyclerView in a test gets no layout pass by itself, and
        // findViewHolderForAdapterPosition only finds rows that have been laid out. Measuring it
        // and laying it out 2000 pixels tall lets the handful of rows these tests make all get
        // bound.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        // Returns null for a position no row was bound for, so callers stay within the trips they
        // ended.
        return rows.findViewHolderForAdapterPosition(position);
    }

    private static CheckBox checkBox(Activity screen, int list, int position) {
        return row(screen, list, position).itemView.findViewById(R.id.newCheckBox);
    }

    private static Activity histroy() {
        MainActivity main = Host.mainScreen("Kmph").get();
        click(main, R.id.imageView_histroy);
        // The history button only starts an intent. Building Histroy from that intent opens the
        // screen the way the click would.
        return Robolectric.buildActivity(Histroy.class, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void histroyListsTheSavedTripsNewestFirst() {
        endTrips(36, 54);
        Activity screen = histroy();

        View newest = row(screen, R.id.recyclerView_histroy, 0).itemView;
        // The newest trip, 54 km/h, sits at position 0. Its duration is zero because Start and
        // Stop were clicked with no time passing in between.
        assertEquals("54 Km/h", ((TextView) newest.findViewById(R.id.tvMaxSped)).getText().toString());
        assertEquals("00:00:00", ((TextView) newest.findViewById(R.id.tvDuration)).getText().toString());
        assertTrue(((TextView) newest.findViewById(R.id.tvStartTime)).getText().toString().matches("\\d+:\\d\\d [AP]M"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView_histroy)).getAdapter().getItemCount());
        // Row check boxes only show in delete mode, which has not been entered yet.
        assertEquals(View.GONE, newest.findViewById(R.id.newCheckBox).getVisibility());

        click(screen, R.id.imageView_histry_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void histroyWithoutTripsHidesDelete() {
        // No trip was ended in this test, so the list is empty and the delete button stays
        // invisible.
        assertEquals(View.INVISIBLE, histroy().findViewById(R.id.button_histroy_delete).getVisibility());
    }

    @Test
    public void histroyDeletesTheCheckedTripsAtOnce() {
        endTrips(36, 54, 72);
        Activity screen = histroy();

        // The first delete click only switches to delete mode, shown by the select-all box
        // checkBox2. Nothing is removed yet.
        click(screen, R.id.button_histroy_delete);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkBox2).getVisibility());
        // Position 1 holds the middle trip, 54 km/h, since the list shows 72, 54, 36.
        checkBox(screen, R.id.recyclerView_histroy, 1).performClick();
        // With only some trips checked, the second click deletes without a popup. The screen then
        // leaves delete mode, hiding checkBox2 and the row boxes.
        click(screen, R.id.button_histroy_delete);

        assertEquals(List.of("72 Km/h", "36 Km/h"), maxSpeeds());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView_histroy)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.checkBox2).getVisibility());
        assertEquals(View.GONE, checkBox(screen, R.id.recyclerView_histroy, 0).getVisibility());
    }

    @Test
    public void histroyAsksBeforeDeletingEveryTrip() {
        endTrips(36, 54);
        Activity screen = histroy();
        click(screen, R.id.button_histroy_delete);
        // Select-all checks every row; row 1 being checked shows it reached rows beyond the first.
        click(screen, R.id.checkBox2);
        assertTrue(checkBox(screen, R.id.recyclerView_histroy, 1).isChecked());

        // With every trip checked, delete asks first through a popup. Cancel closes it and keeps
        // both trips.
        click(screen, R.id.button_histroy_delete);
        clickInPopup(R.id.button_PopoUp_Delete_Cancel);
        assertFalse(popup().isShowing());
        assertEquals(2, maxSpeeds().size());

        click(screen, R.id.button_histroy_delete);
        // Confirming removes all trips, and the empty list hides the delete button as on a screen
        // opened without trips.
        clickInPopup(R.id.button_PopUp_del);
        assertEquals(0, maxSpeeds().size());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.button_histroy_delete).getVisibility());
    }

    @Test
    public void historyActivityDeletesExactlyTheCheckedTripsAfterAsking() {
        endTrips(36, 54, 72);
        // HistoryActivity is built directly, without the main screen's intent, and reads the same
        // stored trips.
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.GONE, checkBox(screen, R.id.rvHistory, 0).getVisibility());

        // A long click on a row enters selection mode. idle(0) runs what the click posted on the
        // main looper before the select-all box's visibility is checked.
        row(screen, R.id.rvHistory, 0).itemView.performLongClick();
        idle(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.deleteCheckBox).getVisibility());
        // Rows 0 and 2 are the 72 and 36 km/h trips, leaving 54 km/h as the only one to survive.
        checkBox(screen, R.id.rvHistory, 0).performClick();
        checkBox(screen, R.id.rvHistory, 2).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDelte).getVisibility());

        // Here the warning is a Dialog rather than a popup window, and Cancel must leave all three
        // trips stored.
        click(screen, R.id.btnDelte);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.button_PopoUp_Delete_Cancel).performClick();
        assertEquals(3, maxSpeeds().size());
        click(screen, R.id.btnDelte);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_PopUp_del).performClick();

        assertEquals(List.of("54 Km/h"), maxSpeeds());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
        // Once the checked trips are gone, nothing is selected and the delete button hides again.
        assertEquals(View.GONE, screen.findViewById(R.id.btnDelte).getVisibility());
    }

    @Test
    public void historyActivitySelectAllChecksAndUnchecksEveryTrip() {
        endTrips(36, 54);
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        // deleteCheckBox toggles every row: the first click checks both and the second unchecks
        // both. With none checked, the delete button is hidden.
        click(screen, R.id.deleteCheckBox);
        assertTrue(checkBox(screen, R.id.rvHistory, 0).isChecked() && checkBox(screen, R.id.rvHistory, 1).isChecked());
        click(screen, R.id.deleteCheckBox);
        assertFalse(checkBox(screen, R.id.rvHistory, 0).isChecked() || checkBox(screen, R.id.rvHistory, 1).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.btnDelte).getVisibility());

        // Checking all again and confirming deletes every stored trip.
        click(screen, R.id.deleteCheckBox);
        click(screen, R.id.btnDelte);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_PopUp_del).performClick();
        assertEquals(0, maxSpeeds().size());

        // The back image is reached by position, as the first child of deleteCheckBox's parent,
        // and clicking it finishes the screen.
        View backImage = ((android.view.ViewGroup) screen.findViewById(R.id.deleteCheckBox).getParent()).getChildAt(0);
        backImage.performClick();
        assertTrue(screen.isFinishing());
    }
}
