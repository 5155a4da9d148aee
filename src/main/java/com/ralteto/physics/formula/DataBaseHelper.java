/*
 * createDataBase must run before the database is opened: it copies the asset byte for byte to
 * getDatabasePath, and openDataBase then opens that file through SQLiteOpenHelper, which keeps the
 * open handle. onCreate and onUpgrade are empty, so every table and row comes from the shipped
 * file.
 */
package com.ralteto.physics.formula;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database shipped in the assets; the first run copies it to the app's database path
 * and later runs reuse that copy.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "physics.sqlite";
	private Context myContext;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		myContext = context;
	}

	public void createDataBase() {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing copy is kept, so later edits to it persist and a changed asset is never
		// copied again.
		if (dbFile.exists())
			return;
		dbFile.getParentFile().mkdirs();
		try {
			InputStream in = myContext.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) > 0)
				out.write(buffer, 0, length);
			out.close();
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Error copying database", e);
		}
	}

	public void openDataBase() throws SQLException {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
