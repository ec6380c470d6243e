/*
 * Holds one list entry: a number string with two separate boolean flags, read through getMsg and
 * getCall and changed through setMsg and setCall.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.CallBlockerActivitys;

public class ListModel {
    private String number = "";
    private boolean chkMsg = false;
    private boolean chkCall = false;

    /**
     * The first argument becomes the number that getNumber returns; getNumber has no setter.
     */
    public ListModel(String msg, boolean chkMsg, boolean call) {
        this.number = msg;
        this.chkMsg = chkMsg;
        this.chkCall = call;
    }

    public String getNumber() {
        return number;
    }

    public void setMsg(boolean chkMsg) {
        this.chkMsg = chkMsg;
    }

    public void setCall(boolean call) {
        this.chkCall = call;
    }

    public boolean getMsg() {
        return this.chkMsg;
    }

    public boolean getCall() {
        return this.chkCall;
    }
}
