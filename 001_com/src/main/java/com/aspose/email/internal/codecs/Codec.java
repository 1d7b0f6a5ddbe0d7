package com.aspose.email.internal.codecs;

/**
 * Turns the coded bytes of a strip into 32-bit ARGB pixels. Decoded pixels that do not fit the caller's buffer are kept
 * and handed out by readPixels first. This codec reads uncompressed samples: 8-bit gray (1 sample), RGB (3), RGBA (4), or
 * 1-bit bilevel (zero is white or black after the photometric).
 */
public class Codec
{
	private final int samplesPerPixel;
	private final int bitsPerSample;
	private final boolean whiteIsZero;
	private final int width;
	private int position;
	private int column;
	private int[] pending = new int[0];
	private int pendingStart;
	private byte[] partial = new byte[0];
	private boolean finished;

	public Codec(int width, int samplesPerPixel, int bitsPerSample, boolean whiteIsZero)
	{
		this.width = width;
		this.samplesPerPixel = samplesPerPixel;
		this.bitsPerSample = bitsPerSample;
		this.whiteIsZero = whiteIsZero;
		// Only 8-bit gray, RGB or RGBA and 1-bit single-sample data are accepted; anything else
		// fails at construction.
		if (!(bitsPerSample == 8 && (samplesPerPixel == 1 || samplesPerPixel == 3 || samplesPerPixel == 4)
				|| bitsPerSample == 1 && samplesPerPixel == 1))
		{
			throw new com.aspose.email.system.exceptions.NotSupportedException();
		}
	}

	/** Bytes consumed since the last seek. */
	public int getPosition()
	{
		return position;
	}

	public boolean isFinished()
	{
		return finished;
	}

	/** Starts over at a data position (the start of a strip). */
	public void seek(int dataPosition)
	{
		// Drops leftover bytes and kept pixels so nothing from the last strip carries over; the
		// 1-bit row column restarts at 0.
		position = 0;
		column = 0;
		pending = new int[0];
		pendingStart = 0;
		partial = new byte[0];
		finished = false;
	}

	/** Hands out the pixels kept from the last decode. */
	public void readPixels(int[] scanline, int[] offset)
	{
		// offset[0] must not be past the end of scanline; with nothing kept, n is 0 and nothing
		// changes.
		int n = Math.min(pending.length - pendingStart, scanline.length - offset[0]);
		System.arraycopy(pending, pendingStart, scanline, offset[0], n);
		pendingStart += n;
		offset[0] += n;
	}

	/** Decodes bytes into pixels from offset on; what does not fit is kept. */
	public void decode(byte[] input, int length, int[] scanline, int[] offset)
	{
		position += length;
		if (length <= 0)
		{
			// An empty call marks the end of the strip's data; bytes still left over are decoded
			// below.
			finished = true;
		}
		byte[] data = new byte[partial.length + length];
		System.arraycopy(partial, 0, data, 0, partial.length);
		System.arraycopy(input, 0, data, partial.length, length);
		java.util.List<Integer> out = new java.util.ArrayList<Integer>();
		int i = 0;
		if (bitsPerSample == 1)
		{
			while (i < data.length)
			{
				int bits = data[i] & 0xFF;
				// Example: width 10 takes 8 pixels from the first byte and 2 from the second; that
				// byte's other 6 bits are row padding and are dropped.
				for (int b = 7; b >= 0 && column < width; b--, column++)
				{
					boolean zero = ((bits >> b) & 1) == 0;
					out.add(zero == whiteIsZero ? 0xFFFFFFFF : 0xFF000000);
				}
				i++;
				if (column >= width)
				{
					column = 0; // rows start on a whole byte
				}
			}
		}
		else
		{
			// A trailing part-pixel stays in partial for the next call: 7 RGB bytes give 2 pixels
			// and keep 1 byte.
			for (; i + samplesPerPixel <= data.length; i += samplesPerPixel)
			{
				int r = data[i] & 0xFF;
				if (samplesPerPixel == 1)
				{
					// Gray: the one sample goes to red, green and blue, fully opaque.
					out.add(0xFF000000 | r << 16 | r << 8 | r);
				}
				else
				{
					// RGB without a fourth sample is fully opaque.
					int a = samplesPerPixel == 4 ? data[i + 3] & 0xFF : 0xFF;
					out.add(a << 24 | r << 16 | (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF));
				}
			}
		}
		partial = java.util.Arrays.copyOfRange(data, i, data.length);
		// Replaces any pixels still kept from the last call, so callers drain readPixels before
		// decoding more.
		pending = new int[out.size()];
		for (int k = 0; k < pending.length; k++)
		{
			pending[k] = out.get(k);
		}
		pendingStart = 0;
		readPixels(scanline, offset);
	}
}
