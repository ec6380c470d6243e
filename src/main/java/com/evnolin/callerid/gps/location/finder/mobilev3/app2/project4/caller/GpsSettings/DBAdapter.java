/*
 * Keeps location records in the SQLite database "locationdata", in one table of date, latitude,
 * longitude and address. onCreate builds the table the first time the database is opened.
 * openDatabase must run before the insert, query, delete and close methods, since they all use the
 * db field it sets.
 */
package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.GpsSettings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter extends SQLiteOpenHelper{

	//for creating db
	private static final String DB_NAME = "locationdata";
	private static final int VERSION = 1;
	private static final String TAB_NAME = "locations";
	private static final String ROW_ID = "rowid";
	private static final String DATE = "date";
	private static final String LATITUDE = "lat";
	private static final String LONGITUDE = "lon";
	private static final String ADDRESS = "address";
	
	SQLiteDatabase db;
	/**
	 * Column order date, lat, lon, address fixes the positions that "select *" returns, which
	 * CurrentLocation reads as indexes 1 and 2.
	 */
	String CREATE_TABLE = "create table "+TAB_NAME+"("+DATE+" text not null,"+LATITUDE+" double not null,"+LONGITUDE+" double not null,"+ADDRESS+" text not null)";
	
	public DBAdapter(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public void openDatabase()
	{
		//for opening database
		db = this.getWritableDatabase();
	}
	
	public void closeDatabase()
	{
		db.close();
	}
	
	public void InsertValues(String date,Double latitude,Double longitude,String address)
	{
		//creatin content values and putting data into table
		ContentValues cv = new ContentValues();
		cv.put(DATE, date);
		cv.put(LATITUDE, latitude);
		cv.put(LONGITUDE, longitude);
		cv.put(ADDRESS, address);
		
		db.insert(TAB_NAME, null, cv);
	}
	
	public Cursor getAllValues()
	{
		//fr fetching data from database
		String query ="select * from "+TAB_NAME;
		// The caller owns the returned cursor and should close it before closeDatabase.
		return db.rawQuery(query, null);
	}

	/**
	 * With no where clause, every row in the table is removed.
	 */
	public void DeleteAllRecords()
	{
		//deleting records
		db.delete(TAB_NAME, null, null);
	}
	
	
	
	
}
