/*
 * Opens the app's SQLite database through DataBaseHelper and reads it into plain model objects.
 * The constructor runs createDataBase, then openDataBase, then takes a readable database that
 * every query method shares. Each query runs one rawQuery and copies every row into a new
 * getsetadapter (table dataparts) or calc_model (table tbl_calc). It then closes its cursor and
 * returns the list, which is empty, not null, when nothing matches. The owner must call close when
 * done; Calculator does so in onDestroy.
 */
package com.ralteto.physics.formula;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

	/**
	 * Owns the connection that db comes from; close goes through it.
	 */
	DataBaseHelper myDbHelper;

	SQLiteDatabase db;

	Cursor cur = null;

	public DataManager(Context context) {
		myDbHelper = new DataBaseHelper(context);

		// Called before openDataBase. An SQLException from the open is only printed, and
		// construction goes on to getReadableDatabase.
		myDbHelper.createDataBase();
		try {

			myDbHelper.openDataBase();

		} catch (SQLException sqle) {

			sqle.printStackTrace();

		}
		// db is the handle that every query method below uses.
		db = myDbHelper.getReadableDatabase();
	}

	public void close() {
		// Closing the helper closes db with it, so no query method can run afterwards.
		myDbHelper.close();
	}



	/**
	 * Argument order differs from bind order: maincategory binds first and header
	 * second.
	 */
	public List<getsetadapter> getParticulorimage(String header,String maincategory) {
		// String.valueOf turns a null argument into the text "null". That text is bound as a
		// string, not SQL NULL, so a null header matches only rows whose header is literally
		// "null".
		Cursor cur = db.rawQuery("SELECT * " + "FROM " + "dataparts"  + " WHERE "+ "maincategory" +" =? and "+  "header"+ "= ?"+";",
				new String[] { String.valueOf(maincategory), String.valueOf(header) });
		Log.e("query", "" + cur);
		List<getsetadapter> item_data = new ArrayList<getsetadapter>();
		// getCount is 0 when nothing matches, leaving the list empty; moveToFirst places the
		// cursor on the first row before the do-while reads it.
		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					// getColumnIndex returns -1 for a column that isn't there, so each of these
					// nine columns must exist in dataparts.
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));
					
					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}

		// The local cur hides the field of the same name; only this local cursor is closed.
		cur.close();
		return item_data;
	}
	
	
	public List<getsetadapter> getParticulorfavimage(String header,String maincategory) {
		// Uses the same filters as getParticulorimage plus fav = 1. maincategory binds to the
		// first placeholder and header to the second, opposite to the parameter order.
		Cursor cur = db.rawQuery("SELECT * " + "FROM " + "dataparts"  + " WHERE "+"fav" +" =1 "+ "and "+  "maincategory" +" =? and "+  "header"+ "= ?"+";",
				new String[] { String.valueOf(maincategory), String.valueOf(header) });
		Log.e("query", "" + cur);
		List<getsetadapter> item_data = new ArrayList<getsetadapter>();
		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));
					
					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}

		cur.close();
		return item_data;
	}

	public List<getsetadapter> getdetail(String id) {
		// Every row with that dataid is returned, so the list may hold zero, one or more entries.
		Cursor cur = db.rawQuery("SELECT * " + "FROM " + "dataparts"
				+ " WHERE " + "dataid" + " =?" + ";", new String[] { String.valueOf(id) });
		Log.e("query", "" + cur);
		List<getsetadapter> item_data = new ArrayList<getsetadapter>();
		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));
					
					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}

		cur.close();
		return item_data;
	}

	// ------- fav mainlist----------//

	public List<getsetadapter> getAllfavmaincategory() {
		// The fav = 1 filter runs before grouping, so only categories with at least one favourite
		// row appear, once each. For example, rows (A, fav 1), (A, fav 1), (B, fav 0) give one row
		// for A and none for B. SQLite fills the other columns of each result from one row of its
		// group.
		Cursor cur = db.rawQuery(
				"SELECT * " + "FROM " + "dataparts where "+"fav"+" =1 group by maincategory;",
				null);
		Log.e("query", "" + cur);

		List<getsetadapter> item_data = new ArrayList<getsetadapter>();

		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));


					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return item_data;
	}
	
	//-------- fav Subcategory -----------//
	
	public List<getsetadapter> getAllfavsubcategory(String name) {
		// Restricted to one maincategory and to favourite rows, then one result per distinct
		// header; three favourite rows under header "X" give a single "X" entry.
		Cursor cur = db.rawQuery("SELECT * "
				+ "FROM " + "dataparts where "+ "maincategory" +" = ? and "+"fav"+" = 1 group by header;",
				new String[] { String.valueOf(name) });
		Log.e("query", "" + cur);

		List<getsetadapter> item_data = new ArrayList<getsetadapter>();

		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));


					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return item_data;
	}
	
	//------  not fav maincategory -----------//
	
	public List<getsetadapter> getmaincategory() {
		// No filter: one row per distinct maincategory across the whole table, favourite or not.
		Cursor cur = db.rawQuery(
				"SELECT * " + "FROM " + "dataparts group by maincategory;",
				null);
		Log.e("query", "" + cur);

		List<getsetadapter> item_data = new ArrayList<getsetadapter>();

		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));


					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return item_data;
	}

//-------- not fav subcategory -----------//
	
	public List<getsetadapter> getAllsubcategory(String name) {
		// Same as getAllfavsubcategory without the fav filter: one row per header inside the given
		// maincategory.
		Cursor cur = db.rawQuery("SELECT * "
				+ "FROM " + "dataparts where "+ "maincategory" +" = ? group by header;",
				new String[] { String.valueOf(name) });
		Log.e("query", "" + cur);

		List<getsetadapter> item_data = new ArrayList<getsetadapter>();

		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					getsetadapter obj = new getsetadapter();
					obj._id = cur.getString(cur.getColumnIndex("_id"));
					obj.dataid = cur.getString(cur.getColumnIndex("dataid"));
					obj.header = cur.getString(cur.getColumnIndex("header"));
					obj.subheader = cur.getString(cur.getColumnIndex("subheader"));
					obj.imagefile = cur.getString(cur.getColumnIndex("imagefile"));
					obj.content = cur.getString(cur.getColumnIndex("content"));
					obj.maincategory = cur.getString(cur.getColumnIndex("maincategory"));
					obj.refid = cur.getString(cur.getColumnIndex("refid"));
					obj.fav = cur.getString(cur.getColumnIndex("fav"));


					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return item_data;
	}
	// ---------------- Calcuator data ---------------//
	
	public List<calc_model> getallcal_data() {
		// No WHERE or ORDER BY, so every tbl_calc row comes back in the order SQLite returns them.
		Cursor cur = db.rawQuery("select * from tbl_calc", null);
		List<calc_model> item_data = new ArrayList<calc_model>();
		if (cur.getCount() != 0) {
			if (cur.moveToFirst()) {
				do {
					calc_model obj = new calc_model();
					obj.id = cur.getString(cur.getColumnIndex("id"));
					obj.title = cur.getString(cur.getColumnIndex("title"));
					obj.images = cur.getString(cur.getColumnIndex("images"));
					// folder is filled from the fav column, not from a column named folder.
					obj.folder = cur.getString(cur.getColumnIndex("fav"));
					item_data.add(obj);
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return item_data;
	}

	

}
