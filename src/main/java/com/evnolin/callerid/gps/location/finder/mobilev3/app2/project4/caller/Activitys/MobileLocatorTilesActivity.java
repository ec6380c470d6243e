/*
 * Builds the launcher tile screen and wires each of its two tiles to start a separate screen;
 * nothing is kept between clicks, so each click starts a new activity on top of this one.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.LocationHistory.CurrentLocation;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Report.ReportFragment;

/**
 * Main screen: one tile opens the location-history map, the other the report screen.
 */
public class MobileLocatorTilesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the findViewById calls below look up the tiles in it
        // and would find nothing before.
        setContentView(R.layout.activity_mobile_locator_tiles);

        findViewById(R.id.location_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MobileLocatorTilesActivity.this, CurrentLocation.class));
            }
        });

        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReportFragment is launched like any activity here, whatever its name suggests.
                startActivity(new Intent(MobileLocatorTilesActivity.this, ReportFragment.class));
            }
        });
    }
}
