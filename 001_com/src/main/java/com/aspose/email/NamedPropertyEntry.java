/*
 * Splits a storage entry name into a prefix and a name. When the name starts with PREFIX_MARKER,
 * the four characters right after the marker become the prefix and everything after them becomes
 * the name; otherwise both stay empty. The constructor fills both from the name that the base
 * PropertyEntry stores.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class NamedPropertyEntry extends PropertyEntry
{
	private String prefix;
	private String name;
	private static final String PREFIX_MARKER = StringDecoder.decodeString(new byte[]{});
	private static final String TYPE_MARKER = StringDecoder.decodeString(new byte[]{});
	private static final String NAME_MARKER = StringDecoder.decodeString(new byte[]{});
	
	NamedPropertyEntry()
	{
	}
	
	NamedPropertyEntry(EntryInfo entryInfo)
	{
		super(entryInfo.copy());
		prefix = extractPrefix(super.getName());
		name = extractName(super.getName());
	}
	
	static String extractPrefix(String entryName)
	{
		String result = StringUtil.EMPTY;
		if (StringUtil.startsWith(entryName, PREFIX_MARKER))
		{
			// Example: with a marker of length m, a name of length m+10 gives a prefix of
			// characters m to m+3, and extractName returns the last six characters.
			result = StringUtil.substringLength(entryName, PREFIX_MARKER.length(), 4);
		}
		return result;
	}
	
	static String extractName(String entryName)
	{
		String result = StringUtil.EMPTY;
		if (StringUtil.startsWith(entryName, PREFIX_MARKER))
		{
			result = StringUtil.substring(entryName, PREFIX_MARKER.length() + 4);
		}
		return result;
	}
}
