/*
 * Creates or truncates a file for reading and writing, through FileHelper.create.
 */
package com.aspose.email.internal.binary;

import com.aspose.email.system.io.FileStream;

/**
 * Files.
 */
public final class FileUtil
{
	private FileUtil()
	{
	}

	public static FileStream create(String path)
	{
		return FileHelper.create(path);
	}
}
