/*
 * Parses a transparency chunk in one of three layouts, chosen by the reader's isGray and isPalette
 * flags: one 16-bit gray sample, one alpha byte per palette entry, or up to three 16-bit RGB
 * samples. The getters check the same flags and throw InvalidChunkException when asked for a
 * layout that does not match.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.InvalidChunkException;

public class TransparencyChunk extends PngChunk
{
	private int gray;

	private int red;
	private int green;
	private int blue;

	/**
	 * Starts empty, so a palette image whose chunk is never parsed yields a zero-length alpha
	 * array rather than null.
	 */
	private int[] paletteAlpha = new int[0];

	public int[] getPaletteAlpha()
	{
		if (!source.isPalette)
		{
			throw new InvalidChunkException(MessageDecoder.decode(""));
		}

		return paletteAlpha;
	}

	public byte[] getPaletteAlphaBytes()
	{
		int[] alphas = getPaletteAlpha();
		byte[] bytes = new byte[alphas.length];

		for (int i = 0; i < alphas.length; i++)
		{
			// The values are 0 to 255, so the cast keeps their bits; for example, 200 is stored as
			// the byte -56.
			bytes[i] = (byte)alphas[i];
		}

		return bytes;
	}

	public int getGray()
	{
		if (!source.isGray)
		{
			throw new InvalidChunkException(LabelDecoder.decode(""));
		}

		return gray;
	}

	public int[] getRgb()
	{
		// RGB is allowed only when neither flag is set; each call returns a new array.
		if (source.isGray || source.isPalette)
		{
			throw new InvalidChunkException(MessageDecoder.decode(""));
		}

		return new int[] { red, green, blue };
	}

	public TransparencyChunk(com.aspose.email.internal.cf.ChunkReader source)
	{
		super(StringDecoder.decode(""), source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		if (source.isGray)
		{
			gray = Bytes.readUInt16(chunk.data, 0);
		}
		else if (source.isPalette)
		{
			int length = chunk.data.length;

			paletteAlpha = new int[length];

			for (int i = 0; i < length; i++)
			{
				// The mask reads the byte as unsigned, so -1 becomes 255.
				paletteAlpha[i] = ((int)chunk.data[i] & 0xFF);
			}
		}
		else
		{
			// Truecolor: up to three 16-bit samples, read only as far as the data reaches
			if (chunk.data.length >= 2)
				red = Bytes.readUInt16(chunk.data, 0);

			if (chunk.data.length >= 4)
				green = Bytes.readUInt16(chunk.data, 2);

			if (chunk.data.length >= 6)
				blue = Bytes.readUInt16(chunk.data, 4);
		}
	}
}
