package com.aspose.email.internal.raster;

/**
 * A color palette: its entries as 32-bit ARGB colors.
 */
public class ColorPalette
{
	private final int[] entries;

	public ColorPalette(int[] argbEntries)
	{
		// Copied in, so later changes to the caller's array don't show; null gives an empty
		// palette.
		this.entries = argbEntries == null ? new int[0] : argbEntries.clone();
	}

	/** Whether the entries carry alpha (transparency) values; set by the two-argument constructor. */
	private boolean alpha;

	public ColorPalette(int[] argbEntries, boolean hasAlpha)
	{
		this(argbEntries);
		this.alpha = hasAlpha;
	}

	public boolean hasAlpha()
	{
		return alpha;
	}

	public int getEntriesCount()
	{
		return entries.length;
	}

	public int getEntryCount()
	{
		return entries.length;
	}

	/** The ARGB color of the entry at index. */
	public int getArgb32Color(int index)
	{
		return entries[index];
	}

	public int[] getEntries()
	{
		// A copy, so callers can't change the palette.
		return entries.clone();
	}

	/** The index of the entry with this ARGB color, or -1. */
	public int getNearestColorIndex(int argb)
	{
		// Finds the nearest entry by squared distance over all four channels, not only an exact
		// match. Ties keep the lower index; an empty palette gives -1. Example: 0xFF000000 against
		// 0xFF010203 scores 1 + 4 + 9 = 14.
		int best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < entries.length; i++)
		{
			int c = entries[i];
			long dr = ((c >> 16) & 0xFF) - ((argb >> 16) & 0xFF);
			long dg = ((c >> 8) & 0xFF) - ((argb >> 8) & 0xFF);
			long db = (c & 0xFF) - (argb & 0xFF);
			// The unsigned shift reads the alpha byte without sign.
			long da = ((c >>> 24) & 0xFF) - ((argb >>> 24) & 0xFF);
			long d = dr * dr + dg * dg + db * db + da * da;
			if (d < bestDistance)
			{
				bestDistance = d;
				best = i;
			}
		}
		return best;
	}
}
