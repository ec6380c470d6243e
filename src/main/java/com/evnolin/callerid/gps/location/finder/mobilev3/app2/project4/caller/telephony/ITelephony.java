/*
 * Declares methods to end, answer or silence a ringing call.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.telephony;

public interface ITelephony {
    boolean endCall();

    void answerRingingCall();

    void silenceRinger();
}
