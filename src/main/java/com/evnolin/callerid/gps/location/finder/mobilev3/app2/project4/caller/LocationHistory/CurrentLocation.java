/*
 * Shows stored locations on a Google map. onCreate opens DBAdapter, requests the map
 * asynchronously and queries every stored row. onMapReady then places a marker per row, draws a
 * closed blue polyline through the points and zooms to the last one. The map type comes from the
 * "maptype" preference, and onDestroy closes the cursor and database that onCreate opened.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.LocationHistory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.GpsSettings.DBAdapter;
import com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class CurrentLocation extends Activity implements OnMapReadyCallback {

	/****** variable declarations ******/

	DBAdapter dbAdapter;

	GoogleMap map;

	Cursor c;
	int index = 0;
	/**
	 * Entry i of lats pairs with entry i of lngs; both lists always grow together.
	 */
	ArrayList<Double> lats;
	ArrayList<Double> lngs;

	LatLng firstPoint;

	PolylineOptions po;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_current_location);

		lats = new ArrayList<Double>();
		lngs = new ArrayList<Double>();

		po = new PolylineOptions();

		dbAdapter = new DBAdapter(getApplicationContext());

		try {
			dbAdapter.openDatabase();
		} catch (Exception e) {
			e.printStackTrace();
		}

		((MapFragment) getFragmentManager().findFragmentById(R.id.map))
				.getMapAsync(this);

		// c must be set before onMapReady reads it; the callback arrives on the main thread, so it
		// cannot interrupt onCreate.
		c = dbAdapter.getAllValues();
		c.moveToFirst();
	}

	@SuppressWarnings("static-access")
	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;

		// One MarkerOptions is repositioned for each row and passed to addMarker.
		MarkerOptions mp = new MarkerOptions();
		
		// With no stored location there is nothing to draw; the map type is still applied.
		if (c.getCount() > 0) {
		// Indexes 1 and 2 are lat and lon per the table layout; the first row becomes firstPoint,
		// which closes the polyline.
		String lat = c.getString(1);
		String lng = c.getString(2);
		
		firstPoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

				for (int i = 0; i < c.getCount(); i++) {
					lat = c.getString(1);
					lng = c.getString(2);

					mp.position(new LatLng(Double.parseDouble(lat), Double
							.parseDouble(lng)));
					
					// A row is skipped only when its latitude is already somewhere in lats and its
					// longitude somewhere in lngs, not necessarily as a pair. For points (1,2),
					// (3,4), (1,4), the third is skipped.
					if(!lats.contains(Double.parseDouble(lat))||!lngs.contains(Double.parseDouble(lng)))
					{
						lats.add(Double.parseDouble(lat));
						lngs.add(Double.parseDouble(lng));
					}
					
					map.addMarker(mp);
					
					Log.d(lat,c.getString(1));
					Log.d(lng,c.getString(2));
					
					if(i<c.getCount())
					c.moveToNext();
				}
				
				// The kept points are joined in row order and then closed back to firstPoint, so
				// points A, B, C become A, B, C, A.
				for(int i=0;i<lats.size();i++)
				{
					po.add(new LatLng(lats.get(i), lngs.get(i)));
				}
				
				po.add(firstPoint);
				
				po.width(5);
				po.color(Color.BLUE);
				po.geodesic(true);

				map.addPolyline(po);
				
				// After the loop, lat and lng hold the last row read, so the camera zooms to level
				// 18 on that point.
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(
						new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 18));
		}

				SharedPreferences sp = getSharedPreferences("map",MODE_PRIVATE);
				
				// A null value, or any value other than the four names, keeps the map's default
				// type.
				String selectedMapType = sp.getString("maptype", null);
				
				if("normal".equals(selectedMapType))
					{
					map.setMapType(map.MAP_TYPE_NORMAL);
					}
				else if("hybrid".equals(selectedMapType))
				{
				  map.setMapType(map.MAP_TYPE_HYBRID);
				}
				else if("satellite".equals(selectedMapType))
				{
				 map.setMapType(map.MAP_TYPE_SATELLITE);
				}
				else if("terrain".equals(selectedMapType))
				{
				 map.setMapType(map.MAP_TYPE_TERRAIN);
				}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed before the database it came from.
		c.close();
		dbAdapter.closeDatabase();
	}
}
