/*
 * Maps an RGB color to a palette index by weighted gray. The constructor gives each palette entry
 * a 30/59/11 gray value and keeps the nodes in nearestIndex, sorted by ascending gray; entries
 * with equal gray are also chained into a ring through next. findNearestIndex binary-searches that
 * array for the color's gray. On an exact hit it picks the ring member with the smallest summed
 * RGB difference; otherwise it takes the neighbour whose gray is closer.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Used to find the nearest color in a palette.
/// </summary>
public class PaletteMatcher
{
	/**
	 * Read on each lookup to compare full RGB values of entries that share a gray.
	 */
	private final int[] palette;
	/**
	 * Sorted by ascending gray. Each node's next points to itself, or to another node of the same
	 * gray.
	 */
	private final PaletteNode[] nearestIndex;


	/// <summary>
	/// Initializes a new instance of the <see cref="PaletteMatcher"/> class.
	/// </summary>
	/// <param name="palette">The palette.</param>
	/// <exception cref="ArgumentNullException">Palette is null.</exception>
	/// <exception cref="ArgumentOutOfRangeException">Palette is empty.</exception>
	public PaletteMatcher(int[] palette)
	{
		if (palette == null)
		{
			throw new ArgumentNullException(ExceptionMessages.decode(""));
		}
		if (palette.length == 0)
		{
			throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""), ExceptionMessages.decode(""));
		}
		
		List<PaletteNode> index = new List<PaletteNode>();
		
		boolean containsZero = false;
		for (int i = 0; i < palette.length; i++)
		{
			// The gray value is at most 100 × 255 = 25500, so the short cast cannot overflow.
			int color = palette[i];
			
			// grayscale value using the 30/59/11 weights
			short gray = (short)(30 * ((color >> 16) & 0xFF) + 59 * ((color >> 8) & 0xFF) + 11 * (color & 0xFF));
			
			PaletteNode entry;
			{
				PaletteNode tempVar = new PaletteNode();
				tempVar.gray = gray;
				tempVar.index = i;
				entry = tempVar;
			}
			
			// Only the first entry whose gray is 0 is indexed. Later zero-gray entries are dropped
			// and can never be returned.
			containsZero = insertEntry(index, entry, containsZero);
		}
		
		this.nearestIndex = index.toArray(new PaletteNode[0]);
		this.palette = palette;
	}
	
	/// <summary>
	/// Finds the nearest palette index.
	/// </summary>
	/// <param name="color">The color.</param>
	/// <returns>The nearest palette index.</returns>
	public int findNearestIndex(int color)
	{
		int r = (color >> 16) & 0xFF;
		int g = (color >> 8) & 0xFF;
		int b = (color & 0xFF);
		
		// grayscale value using the 30/59/11 weights
		short gray = (short)(30 * r + 59 * g + 11 * b);

		int index = -1;
		int i = 0;
		int j = nearestIndex.length;
		// If no node matches, the loop ends with j at the first gray above the color's gray.
		while (j != i)
		{
			int k = (j + i) / 2;
			PaletteNode entry = nearestIndex[k];
			
			if (gray == entry.gray)
			{
				if (entry.next != entry)
				{
					PaletteNode node = entry;
					int diff = 255 + 255 + 255;
					
					// Starts at entry and visits each ring node once. Ties keep the earlier node.
					do
					{
						int nearest = palette[node.index];

						int tr = (nearest >> 16) & 0xFF;
						int tg = (nearest >> 8) & 0xFF;
						int tb = nearest & 0xFF;
						
						int tdiff = MathUtil.abs(tr - r) + MathUtil.abs(tg - g) + MathUtil.abs(tb - b);
						if (tdiff < diff)
						{
							diff = tdiff;
							index = node.index;
						}

						node = node.next;
					}
					while (node.next != entry.next);
				}
				else
				{
					index = entry.index;
				}

				break;
			}

			if (gray > entry.gray)
				i = (int)(((j + i) / 2.0 + 0.5));
			else
				j = k;
		}
		
		// Example: for 0x808080 (gray 12800) with palette {0x000000, 0xFFFFFF}, the search ends at
		// j = 1. Then diff1 = 12700 and diff2 = 12800, so j stays at 1 and white's index is
		// returned.
		if (index < 0)
		{
			if (j == nearestIndex.length)
			{
				// last item
				j--;
			}
			else if (j > 0)
			{
				// greater than previous but less than current
				int diff1 = nearestIndex[j].gray - gray;
				int diff2 = gray - nearestIndex[j - 1].gray;

				// On equal distance the upper neighbour wins.
				if (diff2 < diff1)
					j--;
			}

			index = nearestIndex[j].index;
		}

		return index;
	}

	private static boolean insertEntry(List<PaletteNode> index, PaletteNode entry, boolean containsZero)
	{
		if (!containsZero || entry.gray > 0)
		{
			int i = 0;
			int j = index.size();
			
			entry.next = entry;
			
			while (j != i)
			{
				int k = (j + i) / 2;
				PaletteNode current = index.get_Item(k);
				
				if (entry.gray > current.gray)
				{
					i = (int)(((j + i) / 2.0 + 0.5));
				}
				else if (entry.gray < current.gray)
				{
					j = k;
				}
				else
				{
					// On equal gray, the entry joins the ring just before current and goes into
					// the array at k, ahead of it.
					i = k;
					
					PaletteNode node = current; 
					while (node.next != current)
					{
						node = node.next;
					}
					
					node.next = entry;
					entry.next = current;
	
					break;
				}
			}
			index.insertItem(i, entry);
		}
		
		return containsZero || entry.gray == 0;
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ExceptionMessages {
        static String decode(String value) {
            return value;
        }
    }
}
