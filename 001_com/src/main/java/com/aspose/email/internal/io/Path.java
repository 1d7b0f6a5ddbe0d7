package com.aspose.email.internal.io;

/**
 * Path parts.
 */
public final class Path
{
	private Path()
	{
	}

	/** The directory part of a path, or null for a root or a bare name without directory. */
	public static String getDirectoryName(String path)
	{
		if (path == null)
			return null;
		// "a/b.txt" gives "a", while "b.txt" and "/" give null, as java.io.File.getParent does.
		return new java.io.File(path).getParent();
	}

	public static String combine(String a, String b)
	{
		return com.aspose.email.internal.binary.PathUtil.combine(a, b);
	}
}
