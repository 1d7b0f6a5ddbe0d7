/*
 * Wraps a RandomAccessFile and rethrows each checked java.io.IOException as the library's
 * IOException, keeping its message and cause. A write-only flag makes the two read methods throw
 * before they touch the file, while writes ignore the flag. Position, length and data all go
 * through the one underlying file.
 */
package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.IOException;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * An open file read and written at a position (a random access file opened in the given mode).
 */
public class FileHandle
{
	private final RandomAccessFile file;
	private boolean writeOnly;
	private boolean closed;

	/**
	 * The name becomes a java.io.File, and mode goes straight to RandomAccessFile, such as "r" or
	 * "rw".
	 */
	public FileHandle(String name, String mode)
	{
		this(new File(name), mode);
	}

	public FileHandle(File file, String mode)
	{
		try
		{
			// A missing file or a refused mode surfaces here, since FileNotFoundException is an
			// IOException.
			this.file = new RandomAccessFile(file, mode);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public FileHandle(File file, String mode, int bufferSize)
	{
		this(file, mode);
	}

	public void setWriteOnly(boolean value)
	{
		writeOnly = value;
	}

	public boolean isClosed()
	{
		return closed;
	}

	public long length()
	{
		try
		{
			return file.length();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public long position()
	{
		try
		{
			return file.getFilePointer();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void seek(long position)
	{
		try
		{
			file.seek(position);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void setLength(long length)
	{
		try
		{
			file.setLength(length);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	/** Reads up to count bytes; -1 at the end of the file. */
	public int read(byte[] buffer, int offset, int count)
	{
		// The flag is checked first, so a write-only handle fails even when the file itself could
		// be read.
		if (writeOnly)
			throw new IOException();
		try
		{
			return file.read(buffer, offset, count);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	/** The next byte, or -1 at the end of the file. */
	public int readByte()
	{
		if (writeOnly)
			throw new IOException();
		try
		{
			return file.read();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void write(byte[] buffer, int offset, int count)
	{
		try
		{
			file.write(buffer, offset, count);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void write(byte value)
	{
		try
		{
			file.write(value);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void flush()
	{
		try
		{
			// RandomAccessFile keeps no buffer of its own, so flushing means syncing the
			// descriptor, which forces written bytes to the storage device.
			file.getFD().sync();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public void close()
	{
		if (closed)
			return;
		// The flag is set before the close attempt, so later calls return at once even if this
		// close throws.
		closed = true;
		try
		{
			file.close();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}
}
