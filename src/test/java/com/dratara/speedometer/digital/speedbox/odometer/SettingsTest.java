/*
 * Robolectric tests for SettingsActivity, which stores its choices in the "MySharedPref"
 * preferences that the main screen reads. One test goes from the main screen to settings and back,
 * checking that unit, speed limit and default display take effect on resume. The others check
 * fallbacks for unknown stored values and for a limit left empty or non-numeric. They also check
 * the default-display dialog without a choice, and that switches and modes are saved as they
 * change. Each check reads both the screen's views and the stored preferences.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.idle;
import static com.dratara.speedometer.digital.speedbox.odometer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen, opened from the main screen's Settings button: what it saves is what the
 * main screen uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void check(SettingsActivity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    private static boolean checked(SettingsActivity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void unitLimitAndDisplayChosenHereAreWhatTheMainScreenUses() {
        ActivityController<MainActivity> mainScreen = Host.mainScreen("Mph");
        MainActivity main = mainScreen.get();
        click(main, R.id.settingsbtn);
        // The settings screen is opened from the intent the Settings button started. The main
        // screen is then paused and stopped, as it would be behind it.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainScreen.pause().stop();

        // Km/h, a limit of 50 and the digital display are chosen, so each can be seen on the main
        // screen afterwards.
        check(screen, R.id.radioKmph);
        ((android.widget.EditText) screen.findViewById(R.id.tvLimit)).setText("50");
        click(screen, R.id.tvDefaultDisplay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.rbtan_digital)).setChecked(true);
        dialog.findViewById(R.id.done_default_btn).performClick();
        // Done with a choice closes the dialog and shows the chosen display in the setting's text.
        assertFalse(dialog.isShowing());
        assertEquals("Digital", text(screen, R.id.tvDefaultDisplay));
        click(screen, R.id.imageView_Privacy_back);
        // Back saves and finishes. Idling 100 ms lets main-looper work posted by the click run
        // before finishing is checked.
        idle(100);
        assertTrue(screen.isFinishing());

        // Restarting and resuming the same main screen makes it read the new settings instead of
        // the "Mph" it was built with.
        mainScreen.restart().start().resume();
        assertEquals("Km/h", text(main, R.id.textView_speed_unit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textView_speed).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.relative_layout_speedometer).getVisibility());
        click(main, R.id.startbtn);
        // 60 km/h is 60 / 3.6, about 16.7 m/s. It is shown as 60 and exceeds the limit of 50, so
        // the limit toast appears.
        main.onLocationChanged(Host.fix(60 / 3.6f, 0, 0));
        assertEquals("60", text(main, R.id.textView_speed));
        assertEquals("Max Speed Limit Reached", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrEmptyStoredValuesFallBack() {
        // Both stored values are ones the screen does not offer.
        Host.prefs().edit().putString("Def_unit", "Furlong").putString(Constants.MODE_SELECTED, "Boat").commit();
        SettingsActivity screen = settings();

        assertTrue(checked(screen, R.id.radioMph));
        assertTrue(checked(screen, R.id.radioCar));
        // The fallbacks Mph and Car/Bike are written back to preferences, not only shown.
        assertEquals("Mph", Host.prefs().getString("Def_unit", null));
        assertEquals("Car/Bike", Host.prefs().getString(Constants.MODE_SELECTED, null));
        assertEquals("Analog", text(screen, R.id.tvDefaultDisplay));
        // With nothing stored, Analog and 100 are both shown and saved on opening.
        assertEquals("Analog", Host.prefs().getString("Def_display", null));
        assertEquals("100", text(screen, R.id.tvLimit));
        assertEquals(100, Host.prefs().getInt("limit", 0));
        assertEquals("Mph", text(screen, R.id.tvUnit));
    }

    @Test
    public void anEmptyOrNonNumericLimitKeepsTheStoredOne() {
        Host.prefs().edit().putInt("limit", 70).commit();
        SettingsActivity screen = settings();
        ((android.widget.EditText) screen.findViewById(R.id.tvLimit)).setText("");
        // backClick is called directly with the back image, as its click would. The empty text
        // leaves the stored 70 in place.
        screen.backClick(screen.findViewById(R.id.imageView_Privacy_back));
        assertEquals(70, Host.prefs().getInt("limit", 0));

        SettingsActivity again = settings();
        // The reopened screen shows the stored limit, 70.
        assertEquals("70", text(again, R.id.tvLimit));
        ((android.widget.EditText) again.findViewById(R.id.tvLimit)).setText("fast");
        // The system back press takes the same path: "fast" is not a number, so 70 stays.
        again.onBackPressed();
        assertEquals(70, Host.prefs().getInt("limit", 0));
    }

    @Test
    public void theDefaultDisplayDialogWithoutAChoiceAsksAndStays() {
        SettingsActivity screen = settings();
        click(screen, R.id.tvDefaultDisplay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioGroup_display_mode)).clearCheck();

        dialog.findViewById(R.id.done_default_btn).performClick();
        // Done without a choice only shows a toast; the dialog stays open.
        assertEquals("Please Select Default Display", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.cancel_default_popoup).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without changing the stored display, which is still the Analog
        // default saved on opening.
        assertEquals("Analog", Host.prefs().getString("Def_display", null));
    }

    @Test
    public void switchesAndModeAreShownAgainOnReopening() {
        SettingsActivity screen = settings();
        // Each change is stored when made: the second screen is built while the first is still
        // open and was never left through back.
        check(screen, R.id.switchSpeedAlarm);
        check(screen, R.id.switchTrackingMap);
        check(screen, R.id.radioWalk);
        check(screen, R.id.radioKnot);

        SettingsActivity again = settings();
        assertTrue(checked(again, R.id.switchSpeedAlarm));
        // The notification switch was not touched and stays off.
        assertFalse(checked(again, R.id.switchNotification));
        assertTrue(checked(again, R.id.switchTrackingMap));
        assertTrue(checked(again, R.id.radioWalk));
        assertTrue(checked(again, R.id.radioKnot));
        // The unit text follows the chosen radio button.
        assertEquals("Knot", text(again, R.id.tvUnit));
    }
}
