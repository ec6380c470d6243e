/*
 * Activity screen that shows a feedback email button and a native ad. onCreate sets the layout,
 * starts an asynchronous Facebook native ad load, then wires the mail button to an email chooser.
 * If the ad loads, its fields are bound into a row inflated into native_ad_container. If it fails,
 * the AdMob NativeExpressAdView already in the layout is loaded instead. Pressing back opens
 * MobileLocatorTilesActivity and finishes this screen.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys.MobileLocatorTilesActivity;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Activity {



    /**
     * Looked up in onCreate after setContentView, so it is null before then.
     */
    Button mail;
    /**
     * The ad_unit_home row. It is inflated only when the Facebook ad loads, and stays null on the
     * error path.
     */
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    /**
     * Kept as a field so the listener callbacks can read its title, body, icon and call to action
     * after loading.
     */
    private NativeAd nativeAd;
    /**
     * Set only in onError, and read later by the AdMob listener to check for video content.
     */
    private VideoController mVideoController;
    /**
     * Set only in onError; stays null when the Facebook ad loads successfully.
     */
    private NativeExpressAdView mAdView;

    private void showNativeAd() {

        // The listener is attached before loadAd is called, so no load result can arrive without a
        // listener.
        nativeAd = new NativeAd(ReportFragment.this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to the AdMob native express ad when the Facebook ad fails.
                mAdView = (NativeExpressAdView) findViewById(R.id.adViewMain);

                // Video in the fallback ad starts muted, whatever the device volume.
                mAdView.setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build());

                // The VideoController can be used to get lifecycle events and info about an ad's video
                // asset. One will always be returned by getVideoController, even if the ad has no video
                // asset.
                mVideoController = mAdView.getVideoController();
                // The callback only defers to the default end-of-video handling and adds no
                // behavior.
                mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Both branches make the view visible, so showing the ad does not depend
                        // on whether it has video.
                        if(mVideoController.hasVideoContent()) {

                            mAdView.setVisibility(View.VISIBLE);


                        }
                        else {

                            mAdView.setVisibility(View.VISIBLE);



                        }
                    }

                });
                // A default request with no targeting options.
                AdRequest request = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(request);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(ReportFragment.this);
                // Passing the container with attachToRoot false gives the row the container's
                // layout params without attaching it. The explicit addView then attaches it
                // exactly once.
                adView = (LinearLayout) inflater.inflate(R.layout.ad_unit_home, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView adIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
                TextView adTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView adMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView adSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                TextView adBody = (TextView) adView.findViewById(R.id.native_ad_body);
                Button adCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);


                adTitle.setText(nativeAd.getAdTitle());
                adSocialContext.setText(nativeAd.getAdSocialContext());
                adBody.setText(nativeAd.getAdBody());

                adCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);

                // Download and display the cover image.
                adMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(ReportFragment.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Only the title and call-to-action button are registered as clickable. Taps on
                // the icon, media or body do not open the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

            }

            // Clicks and impressions need no extra handling here; both callbacks are no-ops.
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Returns at once; onAdLoaded or onError runs later on completion.
        nativeAd.loadAd();


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showNativeAd and the mail lookup, because both use findViewById on this
        // layout.
        setContentView(R.layout.fragment_report);

        // The ad load is asynchronous, so starting it here does not delay wiring the mail button
        // below.
        showNativeAd();
        mail=(Button)findViewById(R.id.mail);

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    // Builds an ACTION_SEND with a fixed recipient, a fixed subject and empty body
                    // text. Any exception, such as no app able to handle it, is caught, and the
                    // screen stays as it was.
                    Intent email = new Intent();
                    email.setAction(Intent.ACTION_SEND);
                    // Put recipient's address
                    email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@contact.example" });

                    email.putExtra(Intent.EXTRA_SUBJECT, "TrueIDCallerLocator");
                    email.putExtra(Intent.EXTRA_TEXT, "");
                    email.setType("text/plain");
                    // createChooser makes the user pick an app on every send, rather than going
                    // straight to a default.
                    startActivity(Intent.createChooser(email, "Send Via"));

                } catch (Exception e) {

                }
            }
        });



    }
    @Override
    public void onBackPressed() {
        // Back does not return to whatever screen came before. It always opens the tiles activity,
        // and finish removes this screen.
        Intent mainActivityIntent = new Intent(getApplicationContext(),MobileLocatorTilesActivity.class);
        startActivity(mainActivityIntent);
        this.finish();

    }
}
