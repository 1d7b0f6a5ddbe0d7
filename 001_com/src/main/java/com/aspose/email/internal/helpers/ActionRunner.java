package com.aspose.email.internal.helpers;

import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Library streams over Java streams.
 */
public final class ActionRunner
{
	private ActionRunner()
	{
	}

	/**
	 * A library stream holding what the Java input stream gives: its readers ask for its length and seek in it
	 * (compound files, PST files, vCards), so it is read into memory.
	 */
	public static Stream fromInputStream(final InputStream input)
	{
		try
		{
			// Reads the whole input into memory before anything is returned.
			return MemoryStream.fromInputStream(input);
		}
		catch (java.io.IOException e)
		{
			// Rethrown as the library's own IOException, keeping the message and cause.
			throw new IOException(e.getMessage(), e);
		}
	}
}
