/*
 * Static helpers over java.io.File that create a directory, test whether a path is a directory,
 * find a parent directory and list the files in a directory. listFiles passes a looked-up pattern
 * to listFilesMatching. listFilesMatching filters the directory's entries through a
 * NamePatternFilter that accepts files only, then joins each accepted name to the directory's
 * absolute path with PathUtil.combine. createDirectory returns a DirectoryEntry built from the
 * path it was given.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.IOException;

import java.io.File;

/**
* Directory 的相關 method。
* @see DirectoryEntry
*/
public class Directories {
	/**
	* 建立新目錄。
	*/
	public static DirectoryEntry createDirectory(String path) {
		if (path == null) {
			throw new ArgumentNullException(StringResources.resource(""));
		}

		if (path.length() == 0) {
			throw new ArgumentException(StringResources.resource(""));
		}

		// A path made only of characters that StringUtil.trim removes is rejected as well.
		if (StringUtil.trim(path).length() == 0) {
			throw new ArgumentException(StringResources.resource(""));
		}

		File dir = new File(path);
		// mkdirs returns false both on failure and when the directory already exists, so an
		// existing directory counts as success and anything else throws IOException.
		if (!dir.mkdirs()) {
			if (dir.isDirectory() && dir.exists()) {
				return new DirectoryEntry(path, true);
			}
			else {
				throw new IOException(StringResources.resource(""));
			}
		}

		return new DirectoryEntry(path, true);
	}

	/**
	* 判斷所指定路徑的目錄是否存在。
	*/
	public static boolean directoryExists(String path) {
		// A null or empty path answers false instead of throwing.
		if ((path == null) || (path.length() == 0)) {
			return false;
		}

		return (new File(path)).isDirectory();
	}

	/**
	* 取得父層目錄。
	*/
	public static String getParentDirectory() {
		File otherF = new File(StringResources.resource(""));
		// Takes the absolute form of a looked-up path and returns its parent, or null if it has
		// none.
		File f = new File(otherF.getAbsolutePath());

		return f.getParent();
	}

	/**
	* 取得指定目錄內的檔案。
	*/
	public static String[] listFiles(String path) {
		if (path == null) {
			throw new ArgumentNullException(StringResources.resource(""));
		}

		return listFilesMatching(path, StringResources.resource(""));
	}

	/**
	* 取得指定目錄內，所有符合參數指定檔名樣式的檔案。
	*/
	public static String[] listFilesMatching(String path, String namePattern) {
		if (path == null) {
			throw new ArgumentNullException(StringResources.resource(""));
		}
		File dir = new File(path);
		NamePatternFilter filter = new NamePatternFilter(namePattern, true);
		String[] names = new String[] {};
		// File.list returns null when the path is not a readable directory, and then the empty
		// array is returned.
		String[] fileNames = dir.list(filter);
		if (fileNames != null) {
			names = new String[fileNames.length];
			for (int i = 0; i < names.length; i++) {
				names[i] = PathUtil.combine(dir.getAbsolutePath(), fileNames[i]);
			}
		}

		return names;
	}
}
