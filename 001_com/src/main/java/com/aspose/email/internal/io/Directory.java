package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Directory operations on the file system (the .NET Directory members the library calls). */
public final class Directory
{
	private Directory()
	{
	}

	/** Creates the directory and any missing parent directories; returns it (nothing happens when it exists). */
	public static File createDirectory(String path)
	{
		if (path == null)
		{
			throw new ArgumentNullException("path");
		}
		File dir = new File(path);
		try
		{
			// Fails when a file that is not a directory sits at the path or at a parent. That
			// error becomes the library's IOException.
			Files.createDirectories(dir.toPath());
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
		}
		return dir;
	}
}
