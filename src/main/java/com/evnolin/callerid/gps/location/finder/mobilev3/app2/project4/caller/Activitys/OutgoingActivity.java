package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;

/**
 * After-call screen: shows the number given in the extra "_PHONE_NUMBER". PhoneCallReceiver starts
 * it with SINGLE_TOP, so a later call's number arrives through onNewIntent.
 */
public class OutgoingActivity extends Activity {

    TextView phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outgoing);
        phoneNumber = (TextView) findViewById(R.id.phone_number);
        showNumber(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showNumber(intent);
    }

    private void showNumber(Intent intent) {
        phoneNumber.setText(intent.getStringExtra("_PHONE_NUMBER"));
    }
}
