package com.aspose.email.internal.lzw;

/**
 * One entry of the LZW string table (a value type): the string's first and last byte, its length and the offset back
 * to the entry of its prefix.
 */
final class LzwEntry
{
	byte firstByte;
	byte lastByte;
	int length;
	int prefixOffset;

	/**
	 * A new entry with the same four fields, so changing it leaves this one as it is.
	 */
	LzwEntry copy()
	{
		LzwEntry entry = new LzwEntry();
		copyTo(entry);
		return entry;
	}

	void copyTo(LzwEntry target)
	{
		target.firstByte = firstByte;
		target.lastByte = lastByte;
		target.length = length;
		target.prefixOffset = prefixOffset;
	}
}
