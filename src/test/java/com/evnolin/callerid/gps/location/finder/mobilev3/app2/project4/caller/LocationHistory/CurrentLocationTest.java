/*
 * Saves three history rows and stores a map-type preference, then starts CurrentLocation and
 * drains the main looper. It then reads back the markers, the single polyline, the camera and the
 * map type that the screen set.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.LocationHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.GpsSettings.DBAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {

    private static final LatLng LONDON = new LatLng(51.5, -0.12);
    private static final LatLng PARIS = new LatLng(48.85, 2.35);

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void saveLocations() {
        DBAdapter db = new DBAdapter(app);
        db.openDatabase();
        db.InsertValues("2026-12-14", LONDON.latitude, LONDON.longitude, "London");
        // A repeated point keeps its duplicate in the expected marker list; markers compare by
        // value because LatLng equality checks both coordinates.
        db.InsertValues("2026-12-15", LONDON.latitude, LONDON.longitude, "London");
        db.InsertValues("2026-12-16", PARIS.latitude, PARIS.longitude, "Paris");
        db.closeDatabase();
    }

    private GoogleMap showMap(String mapType) {
        // The map type is read from the preferences file map under key maptype, so it must be
        // written before the activity is built.
        app.getSharedPreferences("map", 0).edit().putString("maptype", mapType).commit();
        CurrentLocation screen = Robolectric.buildActivity(CurrentLocation.class).setup().get();
        // Drains posted main-looper work, such as a map-ready callback, before screen.map is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.map;
    }

    @Test
    public void mapShowsTheSavedHistory() {
        GoogleMap map = showMap("satellite");

        assertEquals(Arrays.asList(LONDON, LONDON, PARIS), map.markers);
        assertEquals(1, map.polylines.size());
        PolylineOptions line = map.polylines.get(0);
        assertEquals(Arrays.asList(LONDON, PARIS, LONDON), line.getPoints());
        assertEquals(Color.BLUE, line.getColor());
        assertEquals(5, line.getWidth(), 0);
        assertTrue(line.isGeodesic());
        // The camera is expected on the last saved point, Paris, at zoom 18.
        assertEquals(PARIS, map.camera.target);
        assertEquals(18, map.camera.zoom, 0);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void emptyHistoryShowsAnEmptyMapOfTheChosenType() {
        DBAdapter db = new DBAdapter(app);
        db.openDatabase();
        // Clears the rows saved by the @Before method first, so this test starts from an empty
        // history.
        db.DeleteAllRecords();
        db.closeDatabase();
        GoogleMap map = showMap("satellite");

        assertTrue(map.markers.isEmpty());
        assertTrue(map.polylines.isEmpty());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void unknownMapTypeLeavesTheDefault() {
        // An unrecognised value such as moon must leave the map at MAP_TYPE_NORMAL, its initial
        // type.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, showMap("moon").getMapType());
    }
}
