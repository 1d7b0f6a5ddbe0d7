package com.aspose.email.internal.coding;

import com.aspose.email.internal.imagedecoding.ImageInfo;
import com.aspose.email.system.io.Stream;

/**
 * Reads the coded data of an image's strips: whole bytes (by strip) and, for the CCITT decoders, bits most significant first.
 * Data positions run over the strips one after the other.
 */
public class CodeReader
{
	private final Stream stream;
	private final ImageInfo info;
	private final int dataLength;
	private final int stripCount;
	private final int samplesPerPixel;
	private final long[] stripStarts; // data position where each strip begins
	private byte[] data;
	private long bitPosition;
	private int stripIndex;

	public CodeReader(Stream stream, ImageInfo info, int dataLength, int stripCount, int samplesPerPixel)
	{
		this.stream = stream;
		this.info = info;
		this.dataLength = dataLength;
		this.stripCount = stripCount;
		this.samplesPerPixel = samplesPerPixel;
		// One longer than the strip count, the last entry holding the total. Example: byte counts
		// {100, 50, 80} give {0, 100, 150, 230}.
		this.stripStarts = new long[stripCount + 1];
		long[] counts = info.getStripByteCounts();
		for (int i = 0; i < stripCount; i++)
		{
			stripStarts[i + 1] = stripStarts[i] + counts[i];
		}
	}

	private byte[] data()
	{
		if (data == null)
		{
			// Read once, on first use; cut at dataLength when the strips add up to more.
			data = new byte[(int)Math.min(dataLength, stripStarts[stripCount])];
			long[] offsets = info.getStripOffsets();
			for (int i = 0; i < stripCount; i++)
			{
				stream.setPosition(offsets[i]);
				int start = (int)stripStarts[i];
				// Strips past the cut get a zero or negative length and read nothing.
				int length = (int)Math.min(stripStarts[i + 1], data.length) - start;
				int done = 0;
				while (done < length)
				{
					int n = stream.read(data, start + done, length - done);
					if (n <= 0)
					{
						// A short stream leaves the rest of the strip as zero bytes.
						break;
					}
					done += n;
				}
			}
		}
		return data;
	}

	public int getSamplesPerPixel()
	{
		return samplesPerPixel;
	}

	/** The strip last positioned to. */
	public int getStripIndex()
	{
		return stripIndex;
	}

	private int stripOfRow(int row)
	{
		// Rows past the last strip count as in it. Example: with 16 rows a strip, row 40 is in
		// strip 2.
		return Math.min(stripCount - 1, row / info.getRowsPerStrip());
	}

	/** The first row after the strip holding the row. */
	public int getStripEndRow(int row)
	{
		// Example: with 16 rows a strip, row 40 gives 48, or the height if smaller.
		return Math.min(info.getHeight(), (stripOfRow(row) + 1) * info.getRowsPerStrip());
	}

	/** The first row of the strip last positioned to. */
	public int getStripStartRow()
	{
		return stripIndex * info.getRowsPerStrip();
	}

	/** The data position where the strip holding the row begins; the reader is positioned there. */
	public int getRowOffset(int row)
	{
		stripIndex = stripOfRow(row);
		// Also sets stripIndex and the bit position, so later peeks start at this strip.
		bitPosition = stripStarts[stripIndex] * 8;
		return (int)stripStarts[stripIndex];
	}

	/** Reads bytes from a data position; returns the count read (short at the end of the data). */
	public int read(int position, byte[] buffer, int count)
	{
		byte[] d = data();
		// n is 0 when count is 0 or the position is at the end of the data.
		int n = Math.max(0, Math.min(count, d.length - position));
		System.arraycopy(d, position, buffer, 0, n);
		return n;
	}

	/** The next bits, most significant first, without consuming them; past the end of the data the status is 1. */
	public CodeResult peek(int bits, boolean padAtEnd)
	{
		byte[] d = data();
		long total = (long)d.length * 8;
		if (bitPosition >= total)
		{
			return new CodeResult(1, 0, "End of the coded data");
		}
		int code = 0;
		for (int i = 0; i < bits; i++)
		{
			long p = bitPosition + i;
			int bit;
			if (p < total)
			{
				bit = (d[(int)(p >> 3)] >> (7 - (int)(p & 7))) & 1;
			}
			else if (padAtEnd)
			{
				// Pads with zeros so a short final code can still match within a wider peek.
				bit = 0;
			}
			else
			{
				// Without padding, a peek running past the end fails rather than match.
				return new CodeResult(1, 0, "End of the coded data");
			}
			code = (code << 1) | bit;
		}
		return new CodeResult(0, code, null);
	}

	public void skip(int bits)
	{
		bitPosition += bits;
	}

	/** Moves to the next whole byte. */
	public void alignToByte()
	{
		// Example: bit 13 moves to 16; 16 stays.
		bitPosition = (bitPosition + 7) & ~7L;
	}

	/** Skips an end-of-line code (eleven zeros and a one) where one follows, also after fill bits; true when one did. */
	public boolean skipEndOfLine()
	{
		long start = bitPosition;
		while (true)
		{
			CodeResult result = peek(12, true);
			if (result.status != 0)
			{
				// Nothing is consumed unless an end-of-line is found.
				bitPosition = start;
				return false;
			}
			if (result.code == 1)
			{
				bitPosition += 12;
				return true;
			}
			if (result.code != 0)
			{
				bitPosition = start;
				return false;
			}
			// A leading zero is taken as a fill bit and the search moves one bit on.
			bitPosition++;
		}
	}
}
