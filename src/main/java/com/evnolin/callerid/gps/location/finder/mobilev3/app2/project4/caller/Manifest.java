/*
 * Holds the app's C2D_MESSAGE permission name as a string constant for code to reference.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.permission.C2D_MESSAGE";
    }
}
