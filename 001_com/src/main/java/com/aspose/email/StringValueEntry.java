/*
 * Builds a PropertyEntry from an EntryInfo and, when the name is not null, keeps the first piece
 * produced by splitting that name as firstValue.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class StringValueEntry extends PropertyEntry
{
	private String firstValue;
	
	StringValueEntry(EntryInfo entryInfo)
	{
		super(entryInfo.copy());
		if (entryInfo.name != null)
		{
			String[] results = StringUtil.splitChars(entryInfo.name, new char[] {});
			if (results.length > 0)
			{
				firstValue = results[0];
			}
		}
	}
}
