/*
 * Inflates a slice of a byte array in one call, as zlib format or as raw deflate data when raw is
 * true. It turns format errors into InvalidChunkException.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.InvalidChunkException;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflates the compressed parts of PNG chunks. */
public class Zlib
{
	public static byte[] inflate(byte[] data, int offset, int count, boolean raw)
	{
		Inflater inflater = new Inflater(raw);
		try
		{
			inflater.setInput(data, offset, count);
			ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, count * 2));
			byte[] buffer = new byte[4096];
			while (!inflater.finished())
			{
				int n = inflater.inflate(buffer);
				// When no output comes and the Inflater needs more input or a preset dictionary,
				// the loop stops and returns what was produced so far instead of spinning.
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
				{
					break;
				}
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
		catch (DataFormatException e)
		{
			throw new InvalidChunkException(e.getMessage(), e);
		}
		finally
		{
			// end frees the Inflater's native memory on every path, including the error path.
			inflater.end();
		}
	}
}
