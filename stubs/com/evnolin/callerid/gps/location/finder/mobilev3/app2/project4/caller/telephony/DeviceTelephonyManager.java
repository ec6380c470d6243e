// Stand-in for the phone (no telephony device here): a TelephonyManager whose hidden
// getITelephony, reached by reflection, hands back a call control that ends this stand-in's
// current call and counts the calls it ended. Tests install it as the telephony service.
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceTelephonyManager extends TelephonyManager {
    public boolean inCall = true;
    public int endedCalls;

    public DeviceTelephonyManager(Context context) {
        super(context);
    }

    private ITelephony getITelephony() {
        return new ITelephony() {
            @Override
            public boolean endCall() {
                if (!inCall) {
                    return false;
                }
                inCall = false;
                endedCalls++;
                return true;
            }

            @Override
            public void answerRingingCall() {
                inCall = true;
            }

            @Override
            public void silenceRinger() {
            }
        };
    }
}
