package com.aspose.email.internal.zlib;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The inflate state of a ZStream, handing on to java.util.zip.Inflater: input is taken from the stream (ZStream.read),
 * output goes to the pending buffer (plainTextBody from startTime, pending bytes) that ZStream.copyOutput hands out.
 * Return codes are zlib's: 0 ok, 1 stream end, 2 need dictionary, -3 data error, -5 no progress.
 */
public class InflateEngine
{
	public int pending;

	public byte[] plainTextBody = new byte[16384];

	public int startTime;

	private boolean checksumEnabled;

	private ZStream stream;

	private Inflater inflater;

	private final byte[] input = new byte[16384];

	/** Whether the data is zlib-wrapped (header and Adler-32 checked); raw deflate otherwise. */
	public void setComputeChecksum(boolean value)
	{
		this.checksumEnabled = value;
	}

	public boolean isChecksumEnabled()
	{
		return checksumEnabled;
	}

	public int init(Object stream, int bits)
	{
		this.stream = (ZStream) stream;
		// Raw deflate unless checksums are on; setComputeChecksum() therefore takes effect only at
		// the next init().
		this.inflater = new Inflater(!checksumEnabled);
		this.pending = 0;
		this.startTime = 0;
		return 0;
	}

	/** Inflates what input the stream holds into its output; finish = no more input will come. */
	public int inflate(boolean finish)
	{
		boolean progress = false;
		try
		{
			while (true)
			{
				if (pending > 0)
				{
					int before = stream.availOut;
					stream.copyOutput();
					progress |= stream.availOut != before;
					// Output space ran out with bytes still pending: returns 0 and resumes copying
					// on the next call.
					if (pending > 0)
					{
						return 0;
					}
				}
				if (inflater.finished())
				{
					return 1;
				}
				if (inflater.needsDictionary())
				{
					return 2;
				}
				if (inflater.needsInput())
				{
					int n = stream.read(input, 0, input.length);
					if (n == 0)
					{
						// -5 only when this call neither handed out output nor took input.
						return progress ? 0 : -5;
					}
					inflater.setInput(input, 0, n);
					progress = true;
				}
				// New output starts at offset 0, so this is reached only once every pending byte
				// has been handed out.
				startTime = 0;
				pending = inflater.inflate(plainTextBody, 0, plainTextBody.length);
				// Nothing came out and all input is used: stop instead of looping.
				if (pending == 0 && inflater.needsInput() && stream.availIn == 0)
				{
					return progress ? 0 : -5;
				}
			}
		}
		catch (DataFormatException e)
		{
			return -3;
		}
	}

	public int end()
	{
		if (inflater != null)
		{
			inflater.end();
			inflater = null;
		}
		return 0;
	}
}
