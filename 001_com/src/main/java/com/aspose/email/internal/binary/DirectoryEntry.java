package com.aspose.email.internal.binary;

/** A directory of the file system by its path ({@link Directories#createDirectory}'s result). */
public class DirectoryEntry
{
	private final String path;
	/**
	 * Fixed at construction and never checked again against the file system.
	 */
	private final boolean exists;

	/** @param path the directory's path; @param exists whether the directory stands */
	public DirectoryEntry(String path, boolean exists)
	{
		this.path = path;
		this.exists = exists;
	}
}
