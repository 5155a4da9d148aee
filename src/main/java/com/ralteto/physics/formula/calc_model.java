/*
 * Holds one calculator row as package-private strings, with getters only for id, title and images.
 */
package com.ralteto.physics.formula;

/**
 * One row of tbl_calc; folder holds the row's fav column.
 */
public class calc_model {
	String id, title, images, folder;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImages() {
		return images;
	}
}
