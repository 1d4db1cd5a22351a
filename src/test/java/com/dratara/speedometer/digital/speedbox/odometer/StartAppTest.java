/*
 * Robolectric test that starts the app from its launcher entry and follows the tap to the main
 * screen. The launcher activity is found through the package manager from a MAIN/LAUNCHER intent,
 * loaded by class name and built with that intent. Each screen's visible texts are then printed to
 * standard output. The welcome screen must finish, and opening the app must have stored the
 * default display and speed limit.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the manifest's application, then its launcher activity. A tap
 * on the welcome image opens the main screen; each screen is printed with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensWelcomeThenMainScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The activity comes from the manifest rather than from a named class, so the test follows
        // whatever the manifest declares. The assertion below then requires it to be
        // WelcomeScreen.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity welcome = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        print(welcome);

        // The welcome image starts the main screen, and its intent is used to build MainActivity
        // as Android would.
        welcome.findViewById(R.id.imageView).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        print(main);

        assertEquals(WelcomeScreen.class, welcome.getClass());
        assertEquals(true, welcome.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences("MySharedPref", 0);
        // By the time the main screen is up, the defaults Analog and 100 are stored without any
        // settings screen being opened.
        assertEquals("Analog", prefs.getString("Def_display", null));
        assertEquals(100, prefs.getInt("limit", 0));
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside a hidden
        // layout are never printed, even if their own views are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons are TextViews too, so their labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        // Children are visited in index order, depth first, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
