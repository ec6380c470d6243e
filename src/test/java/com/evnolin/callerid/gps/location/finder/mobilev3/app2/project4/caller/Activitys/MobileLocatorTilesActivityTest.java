/*
 * Finds the app's only launcher activity through the package manager and starts it. It then saves
 * one location row, clicks each tile in turn, and checks that the started intent names the
 * expected screen and that this screen can be built from it.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.GpsSettings.DBAdapter;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.LocationHistory.CurrentLocation;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.Report.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobileLocatorTilesActivityTest {

    @Test
    public void launcherTilesOpenTheMapAndTheReportScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        // Exactly one launcher entry is expected; that entry is then loaded by class name and cast
        // to Activity.
        assertEquals(1, launchers.size());
        Activity tiles = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup().get();

        // One row is saved before the clicks so that the map screen built in assertOpens starts
        // with a non-empty history.
        DBAdapter db = new DBAdapter(app);
        db.openDatabase();
        db.InsertValues("2026-12-16", 51.5, -0.12, "London");
        db.closeDatabase();

        tiles.findViewById(R.id.location_history).performClick();
        assertOpens(tiles, CurrentLocation.class);
        tiles.findViewById(R.id.report).performClick();
        assertOpens(tiles, ReportFragment.class);
    }

    /**
     * Takes the next intent recorded on the source activity, so each click must be checked before
     * the next one. It compares the component's class name, then runs the target through setup to
     * show that it starts from that intent.
     */
    private static void assertOpens(Activity from, Class<? extends Activity> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(screen, Robolectric.buildActivity(screen, started).setup().get().getClass());
    }
}
