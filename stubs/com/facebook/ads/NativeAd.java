// Stand-in for Facebook Audience Network (no ad service here). No ad network is reached: a load
// reports an error on the main looper, unless a test has served an ad's texts with serve(); the
// next load then reports the ad as loaded and hands those texts back.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private static String[] served;

    private AdListener listener;
    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    /** Gives the next load an ad: its title, social context, body and call to action. */
    public static void serve(String title, String socialContext, String body, String callToAction) {
        served = new String[] {title, socialContext, body, callToAction};
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String[] ad = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    listener.onError(NativeAd.this, AdError.NETWORK_ERROR);
                } else {
                    texts = ad;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdBody() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public Image getAdIcon() {
        return new Image();
    }

    /** The icon shows as a plain solid placeholder. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    /** Clicks on the given views are reported to the listener. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    public static class Image {
    }
}
