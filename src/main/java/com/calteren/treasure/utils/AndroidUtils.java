package com.calteren.treasure.utils;

import java.io.File;

public class AndroidUtils {
	/** Deletes a file, or a folder with all it holds; a missing path is no error. */
	public static void delete(File file) {
		// listFiles gives null for a plain or missing file, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
