package com.aspose.email.internal.zlib2;

import java.util.zip.Adler32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The deflate blocks of a zlib stream (after its header, before its trailer), inflated by the JDK's raw inflater from
 * the stream's input into its output; keeps the Adler-32 of the data put out when the owner checks it (a wrapped
 * stream). Return codes are zlib's: 0 progress, 1 end of the blocks, -3 data error, else the code it was given.
 */
public class InflateBlocks
{
	private final ZlibStream stream;
	private final Object checker;
	/**
	 * nowrap: the owner handles the header and trailer, so this inflater sees only blocks.
	 */
	private final Inflater inflater = new Inflater(true);
	private final Adler32 check = new Adler32();

	/** @param stream the stream read from and written to; @param checker the owner checking the Adler-32 (null: none);
	 *  @param windowSize the window size (the JDK inflater keeps the largest, 32K) */
	public InflateBlocks(ZlibStream stream, Object checker, int windowSize)
	{
		this.stream = stream;
		this.checker = checker;
	}

	/** Starts the blocks over and gives the Adler-32 of what was put out so far. */
	public long reset()
	{
		// Read before the reset; the checksum then restarts at 1, and stream.adler follows when
		// checking.
		long value = check.getValue();
		inflater.reset();
		check.reset();
		if (checker != null)
		{
			stream.adler = check.getValue();
		}
		return value;
	}

	public void free()
	{
		inflater.end();
	}

	/** Inflates what the stream's input holds into its output. @param r the code to give when nothing moved */
	public int process(int r)
	{
		int inBefore = stream.availIn;
		int outBefore = stream.availOut;
		try
		{
			// Stops when the blocks end or the output space is full.
			while (!inflater.finished() && stream.availOut > 0)
			{
				// the input is given from the stream's position each time (the inflater consumes part of it)
				inflater.setInput(stream.nextIn == null ? new byte[0] : stream.nextIn, stream.nextInIndex, stream.availIn);
				int n = inflater.inflate(stream.nextOut, stream.nextOutIndex, stream.availOut);
				// Bytes taken equal what was offered minus what the inflater still holds.
				int used = stream.availIn - inflater.getRemaining();
				stream.nextInIndex += used;
				stream.availIn -= used;
				stream.totalIn += used;
				if (n > 0)
				{
					if (checker != null)
					{
						// The checksum covers the bytes just written, before nextOutIndex moves
						// past them.
						check.update(stream.nextOut, stream.nextOutIndex, n);
						stream.adler = check.getValue();
					}
					stream.nextOutIndex += n;
					stream.availOut -= n;
					stream.totalOut += n;
				}
				if (inflater.needsDictionary())
				{
					stream.message = "need dictionary";
					return -3;
				}
				// No input taken and nothing put out: more input is needed, so stop.
				if (n == 0 && used == 0)
				{
					break;
				}
			}
		}
		catch (DataFormatException e)
		{
			stream.message = e.getMessage();
			return -3;
		}
		if (inflater.finished())
		{
			return 1;
		}
		// 0 when any input or output moved in this call; otherwise the caller's code r.
		return stream.availIn != inBefore || stream.availOut != outBefore ? 0 : r;
	}
}
