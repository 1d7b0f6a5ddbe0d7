package com.aspose.email.internal.buffering;

import com.aspose.email.system.io.FileStream;

/**
 * A file named by its path, opened on demand as a stream.
 */
public final class FileSource
{
	private final String path;

	public FileSource(String path)
	{
		this.path = path;
	}

	/**
	 * Opens the file with the given file mode (the FileMode values of FileStream).
	 */
	public FileStream open(int mode)
	{
		// Opens a new stream on each call; the caller owns it and must close it.
		return new FileStream(path, mode);
	}
}
