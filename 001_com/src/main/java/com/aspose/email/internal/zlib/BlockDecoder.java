package com.aspose.email.internal.zlib;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import com.aspose.email.internal.imaging3.ByteReader;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Decodes raw deflate blocks (RFC 1951) from a byte reader, handing on to java.util.zip.Inflater. Input is taken one byte
 * at a time as the inflater asks, so the bytes after the last block (a zlib footer) stay in the reader.
 */
public class BlockDecoder
{
	private final ByteReader input;
	private final byte[] one = new byte[1];
	private Inflater inflater;

	public BlockDecoder(ByteReader input)
	{
		this.input = input;
	}

	public void start()
	{
		// nowrap: no zlib header or trailer is expected; read() needs start() first.
		this.inflater = new Inflater(true);
	}

	/** Inflates up to count bytes into buffer at offset; gives the number written. */
	public int read(byte[] buffer, int offset, int count)
	{
		int total = 0;
		try
		{
			while (total < count && !inflater.finished())
			{
				if (inflater.needsInput())
				{
					// Feeding one byte at a time keeps the inflater from taking bytes past the
					// final block.
					if (input.read(one, 0, 1) != 1)
					{
						// Input ran out: returns what was inflated so far, which may be 0.
						break;
					}
					inflater.setInput(one, 0, 1);
				}
				total += inflater.inflate(buffer, offset + total, count - total);
				if (inflater.needsDictionary())
				{
					// A dictionary request cannot be met here.
					throw new InvalidOperationException();
				}
			}
		}
		catch (DataFormatException e)
		{
			throw new InvalidOperationException(e.getMessage());
		}
		if (inflater.finished())
		{
			// Frees the inflater's native memory once the last block is done.
			inflater.end();
		}
		return total;
	}

	public boolean isFinished()
	{
		return inflater != null && inflater.finished();
	}
}
