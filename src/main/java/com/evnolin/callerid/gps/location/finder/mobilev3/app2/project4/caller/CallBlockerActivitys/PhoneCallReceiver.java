/*
 * Reacts to phone-state broadcasts. On ringing or off-hook it silences the ringer, decides whether
 * the incoming number should be ended, and then restores sound. On idle with a known number it
 * opens OutgoingActivity. The decision reads a block-all switch from shared preferences and, when
 * that is off, scans DatabaseClass rows for a matching number whose call flag is "1". The call is
 * ended through getITelephony, reached by reflection on TelephonyManager.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.CallBlockerActivitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys.OutgoingActivity;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.telephony.ITelephony;

import java.lang.reflect.Method;

public class PhoneCallReceiver extends BroadcastReceiver {

    private boolean laststate;

    SharedPreferences sp;

    /**
     * Set by callBlocking to true when the current number must be ended. It is reset to false
     * before each check, so an earlier call's result does not carry over.
     */
    Boolean block_number = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        Log.d("Receiving state", "" + state);

        // The extra can be absent, giving null. The idle branch checks for that, while the ringing
        // and off-hook branches pass the value straight to callBlocking.
        String incomingnumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            callBlocking(context, incomingnumber);

        }

        // Off-hook runs the same check as ringing, so a matching number is ended in either state.
        if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            callBlocking(context, incomingnumber);
        }

        if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            // Only idle broadcasts that carry a non-empty number open OutgoingActivity.
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity,
            // and SINGLE_TOP reuses an instance already on top.
            if (incomingnumber != null && incomingnumber.length() > 0) {
                Log.d("state", "CALL_STATE_IDLE0");
                context.startActivity(new Intent(context, OutgoingActivity.class).addFlags(Intent
                        .FLAG_ACTIVITY_NEW_TASK).addFlags(Intent
                        .FLAG_ACTIVITY_SINGLE_TOP).putExtra("_PHONE_NUMBER", incomingnumber));
            }
        }

    }

    private void callBlocking(Context context, String incomingnumber) {
        Log.d("state", "CALL_STATE_RINGING1");

        sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Ringer and vibration are silenced before the decision so the call stays quiet while it
        // is being checked; the user's vibration settings are kept to be put back afterwards.
        int ringerVibrate = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
        int notificationVibrate = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
        audioManager.setStreamMute(AudioManager.STREAM_RING, true);
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                AudioManager.VIBRATE_SETTING_OFF);
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
                AudioManager.VIBRATE_SETTING_OFF);


        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE));

        try {
            // hidden API, reached through reflection to end the call
            Class c = telephonyManager.getClass();
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephonyService = (ITelephony) m.invoke(telephonyManager);

            block_number = false;

            sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
            // When "isenabled" is true, every call is ended without consulting the list; if the
            // key is absent it counts as false.
            boolean blockAllCalls = sp.getBoolean("isenabled", false);
            if (!blockAllCalls) {

                Log.d("state", " not blocked");
                DatabaseClass database = new DatabaseClass(context);
                database.open();
                Cursor cursor = database.getData();
                // The first and third names from columnName() locate the number and call-flag
                // columns in the cursor.
                int numberIndex = cursor.getColumnIndex(database.columnName()[0]);
                int callIndex = cursor.getColumnIndex(database.columnName()[2]);
                cursor.moveToFirst();

                // With no rows, moveToFirst leaves the cursor after the last row, so the body
                // never runs and block_number stays false.
                for (; !cursor.isAfterLast(); ) {
                    String isBlockCall = cursor.getString(callIndex);

                    // Only rows whose call flag is the string "1" are compared; every other row is
                    // passed over.
                    if (isBlockCall.equals("1")) {
                        // PhoneNumberUtils.compare matches loosely, so a stored "555-0100" and an
                        // incoming "5550100" count as one number. The first match stops the scan
                        // with block_number true.
                        if (PhoneNumberUtils.compare(incomingnumber, cursor.getString(numberIndex))) {
                            block_number = true;
                            break;
                        } else {
                            block_number = false;
                        }
                    }
                    cursor.moveToNext();
                }
                // On the normal path the cursor and database are closed before any call is ended.
                cursor.close();
                database.close();

                Log.d("val", "" + block_number);


            } else {
                Log.d("state", "blocked");
                block_number = true;
            }

            if (block_number) {
                audioManager.setStreamMute(AudioManager.STREAM_RING, true);
                // The reflected method is invoked again to get the service object used for
                // endCall, while the ring stream is muted.
                telephonyService = (ITelephony) m.invoke(telephonyManager);
                telephonyService.endCall();
                audioManager.setStreamMute(AudioManager.STREAM_RING, false);
            }

        } catch (Exception e) {
            // Any failure from reflection, the database or endCall lands here, and the call is
            // left unblocked if endCall was not reached.
            Log.e("PhoneCallReceiver", "call blocking failed", e);
        }

        // Reached on every path, including when reflection throws, since the catch logs the
        // exception, so sound is always switched back on and vibration set back as it was.
        audioManager.setStreamMute(AudioManager.STREAM_RING, false);
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, ringerVibrate);
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, notificationVibrate);
    }
}
