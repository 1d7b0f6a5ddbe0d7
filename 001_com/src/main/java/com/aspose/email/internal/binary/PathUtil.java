package com.aspose.email.internal.binary;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.io.File;

/**
 * File path parts: joining, file name, extension, full path.
 */
public final class PathUtil
{
	private PathUtil()
	{
	}

	/** Joins two paths; a rooted second path stands alone. */
	public static String combine(String path1, String path2)
	{
		if (path1 == null || path2 == null)
			throw new ArgumentNullException();
		// An empty first path or an absolute second path (as java.io.File judges it on this
		// platform) returns path2 unchanged.
		if (path1.length() == 0 || new File(path2).isAbsolute())
			return path2;
		if (path2.length() == 0)
			return path1;
		return new File(path1, path2).getPath();
	}

	/** The file name and extension of a path. */
	public static String getFileName(String path)
	{
		if (path == null)
			return null;
		// Both separators count, so "a\\b/c.txt" gives "c.txt"; with neither present, i is -1 and
		// the whole path is returned.
		int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(i + 1);
	}

	/** The extension of a path with its period, or an empty string. */
	public static String getExtension(String path)
	{
		if (path == null)
			return null;
		String name = getFileName(path);
		int i = name.lastIndexOf('.');
		// A trailing period counts as no extension: "file." gives "" and "a.tar.gz" gives ".gz".
		return i < 0 || i == name.length() - 1 ? "" : name.substring(i);
	}

	/** The absolute path of a path. */
	public static String toPath(String path)
	{
		if (path == null)
			throw new ArgumentNullException();
		return new File(path).getAbsolutePath();
	}
}
