/*
 * A plain holder whose public fields callers fill and read directly.
 */
package com.ralteto.physics.formula;

/**
 * One row of dataparts.
 */
public class getsetadapter {
	public String _id, dataid, header, subheader, imagefile, content, maincategory, refid, fav;
}
