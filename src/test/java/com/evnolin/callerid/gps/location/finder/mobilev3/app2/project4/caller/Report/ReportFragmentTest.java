/*
 * Builds the ReportFragment activity and drains the main looper so that ad-load callbacks have
 * fired. It then checks which ad shows, the feedback mail chooser and the back navigation.
 * NativeAd.serve decides whether the native ad load succeeds; without it, the load reports an
 * error.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys.MobileLocatorTilesActivity;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {

    /**
     * Every test builds its own screen; the idle runs the ad callbacks posted during setup.
     */
    private static ReportFragment open() {
        ReportFragment screen = Robolectric.buildActivity(ReportFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoAdToServeTheAdMobViewIsShown() {
        ReportFragment screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adViewMain).getVisibility());
        // With no ad served, nothing is added to the native container and the AdMob view stays
        // visible.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void aServedAdIsRenderedIntoTheContainer() {
        // Must run before open(), since a served ad is used up by the next load.
        NativeAd.serve("Title", "Social", "Body", "Install");
        ReportFragment screen = open();

        ViewGroup container = (ViewGroup) screen.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View unit = container.getChildAt(0);
        assertEquals("Title", text(unit, R.id.native_ad_title));
        assertEquals("Social", text(unit, R.id.native_ad_social_context));
        assertEquals("Body", text(unit, R.id.native_ad_body));
        assertEquals("Install", text(unit, R.id.native_ad_call_to_action));
        // The AdChoices mark is expected as the first child of its own container, and the AdMob
        // view is expected to be hidden once the native ad renders.
        ViewGroup adChoices = (ViewGroup) screen.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
        assertEquals(View.GONE, screen.findViewById(R.id.adViewMain).getVisibility());
    }

    @Test
    public void mailOpensAFeedbackChooser() {
        ReportFragment screen = open();
        screen.findViewById(R.id.mail).performClick();

        // Reads the intent the click started; the mail intent is wrapped inside the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/plain", email.getType());
        assertArrayEquals(new String[] {"feedback@contact.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("TrueIDCallerLocator", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backReturnsToTheTilesScreen() {
        ReportFragment screen = open();
        // Back is expected to start the tiles screen explicitly and finish this one, not just pop
        // the back stack.
        screen.onBackPressed();

        assertEquals(MobileLocatorTilesActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
