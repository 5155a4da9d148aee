/*
 * Holds app-wide constants: two folder paths, built once at class load from the external storage
 * root, a developer-mode flag, and two string keys for passing image data between screens.
 */
package com.ralteto.physics.formula;

import android.os.Environment;

public class AppConstants {

	public static final int PHOTO_VIEW_ID = 1000;
	// Specify path where you want to store images in a sdcard.
	public static final String STORE_IMAGES_IN_CACHE = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Photo framiya"
			+ "/Cache";
	public static final String GT_FOLDER_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Photo Framiya/";

	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

	// All extra keys
	public static class Extra {
		public static final String IMAGES = "com.example.demowall.universalimageloader.IMAGES";
		public static final String IMAGE_POSITION = "com.example.demowall.universalimageloader.IMAGE_POSITION";
	}
}
