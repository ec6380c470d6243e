// Stand-in for AdMob (no ad service here): an ad view's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
