package com.aspose.email.internal.extensionreaders;

import com.aspose.email.internal.an.ByteStream;
import com.aspose.email.internal.by.LoadSettings;
import com.aspose.email.internal.gif.GifRecord;

/** Reads one kind of GIF record; the base reads none (each reader tells whether the stream holds its record and reads it). */
public class RecordReader
{
	/** Whether the stream is at a record of this reader's kind. */
	public boolean canRead(ByteStream gifStream)
	{
		// The base never claims a record; subclasses override both methods together.
		return false;
	}

	/** Reads the record; null from a reader that reads none. */
	public GifRecord read(ByteStream gifStream, LoadSettings settings)
	{
		return null;
	}
}
