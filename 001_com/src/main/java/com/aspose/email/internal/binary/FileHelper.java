package com.aspose.email.internal.binary;

import com.aspose.email.system.io.FileAccess;
import com.aspose.email.system.io.FileMode;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.StreamReader;

import java.io.File;

/**
 * Files: create, open, test, delete, read as text.
 */
public final class FileHelper
{
	private FileHelper()
	{
	}

	/** Creates (or truncates) a file for reading and writing. */
	public static FileStream create(String path)
	{
		return new FileStream(path, FileMode.Create, FileAccess.ReadWrite);
	}

	public static FileStream createFileStream(String path)
	{
		return create(path);
	}

	/** Opens an existing file for reading. */
	public static FileStream openRead(String path)
	{
		return new FileStream(path, FileMode.Open, FileAccess.Read);
	}

	public static FileStream open(String path)
	{
		return openRead(path);
	}

	public static FileStream openFile(String path)
	{
		return openRead(path);
	}

	public static FileStream openFileStream(String path)
	{
		return openRead(path);
	}

	public static boolean exists(String path)
	{
		// A null path gives false rather than an exception, and a directory also gives false
		// because isFile requires a regular file.
		return path != null && new File(path).isFile();
	}

	public static boolean fileExists(String path)
	{
		return exists(path);
	}

	public static void delete(String path)
	{
		File file = new File(path);
		// A missing file is not an error; only a failed delete of an existing file throws.
		if (file.exists() && !file.delete())
			throw new com.aspose.email.system.exceptions.IOException(path);
	}

	/** The text of a file (UTF-8 unless a byte order mark says otherwise). */
	public static String readText(String path)
	{
		StreamReader reader = new StreamReader(openRead(path));
		try
		{
			return reader.readToEnd();
		}
		finally
		{
			// Runs even when readToEnd throws, so the reader is closed on every path.
			reader.close();
		}
	}

	public static FileStream open(String path, int mode, int access)
	{
		// mode and access are passed through unchecked as FileMode and FileAccess values.
		return new FileStream(path, mode, access);
	}
}
