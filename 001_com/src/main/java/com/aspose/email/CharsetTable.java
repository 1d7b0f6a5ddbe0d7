/*
 * A static lookup table of charset entries indexed by name. The static block fills the dictionary
 * from the array's positions, and each lookup maps a name to its array slot.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.FloatInfChecker;
import com.aspose.email.system.collections.generic.Dictionary;

final class CharsetTable
{
	private static final CharsetEntry[] entries = new CharsetEntry[]
	{
	};
	private static final Dictionary<String, Integer> indexByName = new Dictionary<String, Integer>(42, FloatInfChecker.getComparer());

	private CharsetTable()
	{
	}
	
	static
	{
		for (int i = 0; i < entries.length; i++)
		{
			indexByName.addItem(entries[i].name, Integer.valueOf(i));
		}
		
	}

	final static String nameAt(int index)
	{
		// Indexes -1 and 42 yield null. Any other index is read straight from the array and must
		// lie within it.
		switch (index)
		{
			case -1:
			case 42:
				return null;
			default:
				return entries[index].name;
		}
	}

	final static boolean isEntryFlagged(String name)
	{
		// The one-element array serves as the out parameter that tryGetValue fills with the slot.
		Integer index[] = new Integer[]{0};

		if (indexByName.tryGetValue(name, index))
		{
			return entries[index[0]].flag;
		}

		// Names that are not in the table count as unflagged.
		return false;
	}

	final static String resolveName(String name)
	{
		Integer index[] = new Integer[]{0};

		if (indexByName.tryGetValue(name, index))
		{
			// Returns the stored spelling, which may differ from the argument when the comparer
			// matches loosely. Unknown names are returned unchanged.
			return entries[index[0]].name;
		}

		return name;
	}

}
