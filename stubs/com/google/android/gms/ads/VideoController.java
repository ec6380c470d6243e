// Stand-in for AdMob (no ad service here): the ads served here have no video.
package com.google.android.gms.ads;

public final class VideoController {
    /** With no video, no lifecycle event is ever reported. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
