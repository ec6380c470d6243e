/*
 * Drives the phone-state broadcast path. setUp installs DeviceTelephonyManager as the telephony
 * service and saves two block-list rows. Each test sends ACTION_PHONE_STATE_CHANGED broadcasts
 * with a state and a number, then reads the ended-call count or the activity that was started.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.CallBlockerActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys.OutgoingActivity;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.telephony.DeviceTelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DeviceTelephonyManager device;

    @Before
    public void setUp() {
        // Registered on the base context so that getSystemService(TELEPHONY_SERVICE) returns this
        // object, whose endedCalls counter the tests read.
        device = new DeviceTelephonyManager(app);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext()))
                .setSystemService(Context.TELEPHONY_SERVICE, device);
        DatabaseClass saved = new DatabaseClass(app);
        saved.open();
        // Saved for calls only (message flag 0, call flag 1) in a formatted form. The ringing test
        // sends bare digits, so matching is expected to look past the country code, spaces and
        // dash.
        save(saved, "+1 650-555-0123", 0, 1);
        // Message flag 1, call flag 0: saved only for messages, so a call from it must not be
        // ended.
        save(saved, "6505550199", 1, 0);
        saved.close();
    }

    /**
     * Writes through the helper's db field, so open() must have run first. Column names come from
     * columnName(), which keeps the number, msg, call order tied to the table.
     */
    private static void save(DatabaseClass saved, String number, int msg, int call) {
        ContentValues row = new ContentValues();
        row.put(saved.columnName()[0], number);
        row.put(saved.columnName()[1], msg);
        row.put(saved.columnName()[2], call);
        saved.db.insert("numbers", null, row);
    }

    private void phoneState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Drains the main looper so that broadcast delivery, and anything it posts, has run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingFromANumberSavedForCallsEndsTheCall() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "6505550123");
        assertEquals(1, device.endedCalls);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_RING));
    }

    @Test
    public void numbersNotSavedForCallsAreNotEnded() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "6505550199");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "6505550100");
        assertEquals(0, device.endedCalls);
    }

    @Test
    public void blockingEveryCallEndsAnyNumber() {
        // With isenabled set in call_setings, a ringing call from a number absent from the list is
        // expected to end too.
        app.getSharedPreferences("call_setings", 0).edit().putBoolean("isenabled", true).commit();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "6505550100");
        assertEquals(1, device.endedCalls);
    }

    @Test
    public void idleOpensTheAfterCallScreenOnlyWithANumber() {
        // Both an empty and a null number are sent; neither may start an activity.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "6505550123");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OutgoingActivity.class.getName(), started.getComponent().getClassName());
        // The flag matters because the second IDLE below is delivered to the same screen through
        // newIntent and must replace the number shown.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        ActivityController<OutgoingActivity> screen = Robolectric.buildActivity(OutgoingActivity.class, started).setup();
        assertEquals("6505550123", shownNumber(screen));

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "6505550199");
        // Delivers the next started intent to the screen already created, which exercises
        // onNewIntent rather than onCreate.
        screen.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals("6505550199", shownNumber(screen));
    }

    private static String shownNumber(ActivityController<OutgoingActivity> screen) {
        return ((TextView) screen.get().findViewById(R.id.phone_number)).getText().toString();
    }
}
