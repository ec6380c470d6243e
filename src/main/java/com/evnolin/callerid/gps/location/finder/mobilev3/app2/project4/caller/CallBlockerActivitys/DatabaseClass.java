package com.evnolin.callerid.gps.location.finder.mobilev3.app2.project4.caller.CallBlockerActivitys;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved block list: a number with a message flag and a call flag, as in ListModel. Flags are
 * stored as 1 or 0, so getString reads "1" for a set flag. open must run before getData.
 */
public class DatabaseClass extends SQLiteOpenHelper {

	private static final String DB_NAME = "blocklist";
	private static final int VERSION = 1;
	private static final String TAB_NAME = "numbers";
	private static final String NUMBER = "number";
	private static final String MSG = "msg";
	private static final String CALL = "call";

	SQLiteDatabase db;

	String CREATE_TABLE = "create table "+TAB_NAME+"("+NUMBER+" text not null,"+MSG+" integer not null,"+CALL+" integer not null)";

	public DatabaseClass(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void open()
	{
		db = this.getWritableDatabase();
	}

	/**
	 * Index 0 the number, 1 the message flag, 2 the call flag.
	 */
	public String[] columnName()
	{
		return new String[] {NUMBER, MSG, CALL};
	}

	public Cursor getData()
	{
		return db.query(TAB_NAME, columnName(), null, null, null, null, null);
	}
}
