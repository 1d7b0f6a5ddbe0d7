package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.Palette;

/** The default palettes of 1, 4 and 8 bits per pixel (ARGB entries). */
public final class Palettes
{
	private Palettes()
	{
	}

	/** Black and white. */
	public static Palette createOneBit()
	{
		return new Palette(new int[] { 0xFF000000, 0xFFFFFFFF });
	}

	/** 16 gray levels, or the 16 standard colours. */
	public static Palette createFourBit(boolean grayscale)
	{
		if (grayscale)
		{
			return gray(16);
		}
		return new Palette(new int[] {
			0xFF000000, 0xFF800000, 0xFF008000, 0xFF808000, 0xFF000080, 0xFF800080, 0xFF008080, 0xFF808080,
			0xFFC0C0C0, 0xFFFF0000, 0xFF00FF00, 0xFFFFFF00, 0xFF0000FF, 0xFFFF00FF, 0xFF00FFFF, 0xFFFFFFFF });
	}

	/** 256 gray levels, or a 6x6x6 colour cube followed by gray levels. */
	public static Palette createEightBit(boolean grayscale)
	{
		if (grayscale)
		{
			return gray(256);
		}
		int[] entries = new int[256];
		int n = 0;
		for (int r = 0; r < 6; r++)
		{
			for (int g = 0; g < 6; g++)
			{
				for (int b = 0; b < 6; b++)
				{
					// Levels step by 51, so 0 to 5 map to 0, 51, ..., 255; the 216 colours fill
					// entries 0 to 215.
					entries[n++] = 0xFF000000 | (r * 51) << 16 | (g * 51) << 8 | (b * 51);
				}
			}
		}
		// The 40 remaining entries are grays (i + 1) * 255 / 41: i = 0 gives 6 and i = 39 gives
		// 248, leaving out the black and white already in the cube.
		for (int i = 0; n < 256; i++)
		{
			int v = (i + 1) * 255 / 41;
			entries[n++] = 0xFF000000 | v << 16 | v << 8 | v;
		}
		return new Palette(entries);
	}

	private static Palette gray(int count)
	{
		int[] entries = new int[count];
		for (int i = 0; i < count; i++)
		{
			// count must be at least 2 or this divides by zero; for 16 the levels step by 17, from
			// 0 to 255.
			int v = i * 255 / (count - 1);
			entries[i] = 0xFF000000 | v << 16 | v << 8 | v;
		}
		return new Palette(entries);
	}
}
