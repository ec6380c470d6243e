// Stand-in for Facebook Audience Network (no ad service here): why an ad did not load.
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
