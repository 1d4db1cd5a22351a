/*
 * Robolectric tests for screens and helpers outside the trip flow: two privacy pages,
 * Congratulations, the alarm sound in Utils and FragmentAnalog. Both privacy pages go through one
 * shared check that the policy text carries clickable links that open a view intent. The sound
 * test registers the raw alarm with ShadowMediaPlayer so Utils can play it, then follows the
 * player kept in Utils.mp across calls. The fragment is added to a bare FragmentActivity to check
 * that its view and its binding agree.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import static com.dratara.speedometer.digital.speedbox.odometer.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.PrivacyActivity;
import com.dratara.speedometer.digital.speedbox.odometer.Fragments.FragmentAnalog;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The privacy pages, Congratulations, the alarm sound and the analog fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * The policy shows with its links, and a tap on a link opens it.
     */
    private static void assertPolicyWithWorkingLinks(Activity page) {
        TextView policy = page.findViewById(R.id.textView35);
        assertTrue(policy.getText().toString().startsWith("Privacy Policy"));
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        // getSpans returns an empty array when the text holds no links; links[0] would then throw
        // and fail the test.
        URLSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.getText().length(), URLSpan.class);
        assertEquals("https://policies.google.com/privacy", links[0].getURL());
        // Clicking the span starts an ACTION_VIEW intent for its URL through the view's context,
        // which Robolectric records as the page's next started activity.
        links[0].onClick(policy);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(links[0].getURL(), opened.getDataString());
    }

    @Test
    public void privacyPolicyFromTheDrawerShowsThePolicyAndItsBackImageCloses() {
        MainActivity main = Host.mainScreen("Kmph").get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.privacypolicy, 0);
        // PrivacyPolicy is built from the intent the drawer item started.
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertPolicyWithWorkingLinks(page);
        click(page, R.id.imageView_Privacy_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyActivityHidesItsAdContainerAndBackClickCloses() {
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        assertPolicyWithWorkingLinks(page);
        // This page's ad container must stay hidden.
        assertEquals(View.GONE, page.findViewById(R.id.native_container).getVisibility());
        click(page, R.id.imageView_Privacy_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void congratulationsBackImageCloses() {
        Congratulations page = Robolectric.buildActivity(Congratulations.class).setup().get();
        click(page, R.id.imageView_congs_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAlarmSoundPlaysAndStops() {
        assertNotNull(Host.app().getResources().openRawResourceFd(R.raw.alarm));
        // ShadowMediaPlayer only plays data sources it has media info for. The alarm is registered
        // under its android.resource URI with a 600 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + Host.app().getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(600, 0));

        Utils.Companion.playSound(Host.app());
        MediaPlayer first = Utils.mp;
        Utils.Companion.playSound(Host.app());
        MediaPlayer player = Utils.mp;
        // A second playSound releases the first player, leaving it in END, and keeps a new playing
        // one in Utils.mp.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player.isPlaying());

        Utils.Companion.stopSound(Host.app());
        // stopSound releases the current player as well.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void theAnalogFragmentInflatesInItsActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentAnalog fragment = new FragmentAnalog();
        // commitNow adds the fragment synchronously, so its view exists for the checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.getView() instanceof ConstraintLayout);
        assertSame(fragment.getView(), fragment.binding.getRoot());
        // The fragment keeps the activity it was attached to.
        assertSame(host, fragment.getMActivity());
    }
}
