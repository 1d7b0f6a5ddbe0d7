package com.aspose.email.internal.codetables;

public class CodeTables
{
	/** The starting code table of a strip decoder: one entry a byte value (the strings an LZW table begins with). */
	public static int[][] create(Object imageInfo)
	{
		// Every call gives a new table of 256 entries, entry i holding only i, which the caller
		// may change.
		int[][] table = new int[256][];
		for (int i = 0; i < 256; i++)
		{
			table[i] = new int[] { i };
		}
		return table;
	}
}
