package com.aspose.email.internal.io;

/**
 * A file by its path: name, extension, directory, full path; test and delete.
 */
public class File
{
	private final java.io.File file;

	public File(String path)
	{
		this.file = new java.io.File(path);
	}

	public String getName()
	{
		return file.getName();
	}

	/** The extension with its period, or an empty string. */
	public String getExtension()
	{
		String name = file.getName();
		int i = name.lastIndexOf('.');
		// Takes the text from the last period: "a.tar.gz" gives ".gz", and ".profile" gives the
		// whole name.
		return i < 0 ? "" : name.substring(i);
	}

	public File getDirectory()
	{
		java.io.File parent = file.getAbsoluteFile().getParentFile();
		return parent == null ? null : new File(parent.getPath());
	}

	public String getFullName()
	{
		return file.getAbsolutePath();
	}

	public boolean exists()
	{
		// Only regular files count, so a directory at this path gives false.
		return file.isFile();
	}

	public void delete()
	{
		// A missing file is left alone. Only a failed delete of an existing file throws.
		if (file.exists() && !file.delete())
			throw new com.aspose.email.system.exceptions.IOException(file.getPath());
	}
}
