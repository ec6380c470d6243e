/*
 * Checks DBAdapter's round trip. Two inserted locations come back from getAllValues as two rows
 * whose columns read in insert-argument order (date, latitude, longitude, place), and
 * DeleteAllRecords leaves an empty table.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.GpsSettings;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    @Test
    public void storesLocationsInColumnOrderAndDeletesThemAll() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.openDatabase();
        db.InsertValues("2026-12-16", 51.5, -0.12, "London");
        db.InsertValues("2026-12-17", 48.85, 2.35, "Paris");

        Cursor c = db.getAllValues();
        assertEquals(2, c.getCount());
        // The last row is the Paris one, so rows are expected in insertion order; the zero delta
        // makes the doubles compare exactly.
        c.moveToLast();
        assertEquals("2026-12-17", c.getString(0));
        assertEquals(48.85, c.getDouble(1), 0);
        assertEquals(2.35, c.getDouble(2), 0);
        assertEquals("Paris", c.getString(3));
        c.close();

        db.DeleteAllRecords();
        assertEquals(0, db.getAllValues().getCount());
        db.closeDatabase();
    }
}
