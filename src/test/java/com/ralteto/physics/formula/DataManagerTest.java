/*
 * Runs each DataManager query against the bundled database under Robolectric and checks rows,
 * order and empty results, so these tests pin both the queries and the shipped data. JUnit builds
 * a new instance for every test, so each test starts with a fresh DataManager. The last test swaps
 * that manager's db handle for one whose cursor factory records every cursor, to check that each
 * of the eight query methods closes what it opens.
 */
package com.ralteto.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

	/**
	 * Building it copies the asset database into place, as laterRunsReuseTheCopiedDatabase checks.
	 */
	private DataManager dataManager = new DataManager(RuntimeEnvironment.getApplication());

	/**
	 * Collects one public field from every row by reflection, keeping row order, so a whole column
	 * is compared at once. A name that is not a public field of getsetadapter throws
	 * NoSuchFieldException.
	 */
	private static List<String> field(List<getsetadapter> rows, String name) throws Exception {
		List<String> values = new ArrayList<String>();
		for (getsetadapter row : rows)
			values.add((String) getsetadapter.class.getField(name).get(row));
		return values;
	}

	@Test
	public void calculatorRows() {
		List<calc_model> rows = dataManager.getallcal_data();
		assertEquals(3, rows.size());
		assertEquals("2", rows.get(1).getId());
		assertEquals("Kinetic Energy", rows.get(1).getTitle());
		assertEquals("kinetic_energy.html", rows.get(1).getImages());
		// Read directly because calc_model has no getter for folder.
		assertEquals("0", rows.get(1).folder);
	}

	@Test
	public void mainCategoriesAndTheirHeaders() throws Exception {
		assertEquals(Arrays.asList("Electricity", "Mechanics", "Waves"),
				field(dataManager.getmaincategory(), "maincategory"));
		assertEquals(Arrays.asList("Circuits", "Electrostatics"),
				field(dataManager.getAllsubcategory("Electricity"), "header"));
		// An unknown category gives an empty list, not null, since isEmpty is called on the
		// result.
		assertTrue(dataManager.getAllsubcategory("Optics").isEmpty());
	}

	@Test
	public void entriesUnderAHeaderOfACategory() throws Exception {
		// Velocity before Displacement is not alphabetical, so this also pins a non-sorted order.
		assertEquals(Arrays.asList("Velocity", "Displacement"),
				field(dataManager.getParticulorimage("Kinematics", "Mechanics"), "subheader"));
		// The header comes first and the category second, and swapping them matches nothing.
		assertTrue(dataManager.getParticulorimage("Mechanics", "Kinematics").isEmpty());
		// A header belonging to another category also gives nothing, so both columns must match.
		assertTrue(dataManager.getParticulorimage("Circuits", "Mechanics").isEmpty());
	}

	@Test
	public void detailByDataid() throws Exception {
		// dataid "5" yields two rows, each with its own content.
		List<getsetadapter> rows = dataManager.getdetail("5");
		assertEquals(Arrays.asList("V = I R", "R = V / I"), field(rows, "content"));
		assertEquals("Circuits", rows.get(0).header);
		// An unknown dataid gives an empty list.
		assertTrue(dataManager.getdetail("99").isEmpty());
	}

	@Test
	public void favouritesOnly() throws Exception {
		// Waves is left out, and its favourite headers are empty below, so only categories with a
		// favourite row appear.
		assertEquals(Arrays.asList("Electricity", "Mechanics"),
				field(dataManager.getAllfavmaincategory(), "maincategory"));
		assertEquals(Arrays.asList("Circuits"),
				field(dataManager.getAllfavsubcategory("Electricity"), "header"));
		assertTrue(dataManager.getAllfavsubcategory("Waves").isEmpty());
		// Favourite entries under Circuits come back as _id 5 then 6, while Electrostatics exists
		// in Electricity but has no favourites.
		assertEquals(Arrays.asList("5", "6"),
				field(dataManager.getParticulorfavimage("Circuits", "Electricity"), "_id"));
		assertTrue(dataManager.getParticulorfavimage("Electrostatics", "Electricity").isEmpty());
	}

	@Test
	public void laterRunsReuseTheCopiedDatabase() {
		// Constructing dataManager has already copied the asset to the database path.
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("physics.sqlite").exists());
		// Deletes through the open handle, so the change lands in the copied file and not in the
		// asset.
		dataManager.db.delete("tbl_calc", "id = ?", new String[] { "3" });
		// A second DataManager still sees two rows, which shows it reopened the existing copy
		// instead of copying the asset again.
		assertEquals(2, new DataManager(RuntimeEnvironment.getApplication()).getallcal_data().size());
	}

	@Test
	public void everyQueryClosesItsCursor() {
		final List<Cursor> cursors = new ArrayList<Cursor>();
		// Reopens the same file read-only with a factory that records every cursor, and assigns it
		// to the package-visible db field so the query methods below use it.
		dataManager.db = SQLiteDatabase.openDatabase(dataManager.db.getPath(),
				new SQLiteDatabase.CursorFactory() {
					public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
							String table, SQLiteQuery query) {
						Cursor cursor = new SQLiteCursor(driver, table, query);
						cursors.add(cursor);
						return cursor;
					}
				}, SQLiteDatabase.OPEN_READONLY);
		dataManager.getallcal_data();
		dataManager.getmaincategory();
		dataManager.getAllsubcategory("Electricity");
		dataManager.getParticulorimage("Kinematics", "Mechanics");
		dataManager.getdetail("5");
		dataManager.getAllfavmaincategory();
		dataManager.getAllfavsubcategory("Electricity");
		dataManager.getParticulorfavimage("Circuits", "Electricity");
		// One cursor per query method, so a method that opened two or none would change this
		// count.
		assertEquals(8, cursors.size());
		for (Cursor cursor : cursors)
			assertTrue(cursor.isClosed());
	}
}
