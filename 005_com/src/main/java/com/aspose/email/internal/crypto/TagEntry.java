package com.aspose.email.internal.crypto;

/**
 * An entry of a profile's tag table: where the tag lies, and the tag once it has been read.
 */
class TagEntry
{
	private final TagEntryInfo info;

	/**
	 * Null until setTag is called.
	 */
	private Tag tag;

	TagEntry(TagEntryInfo info)
	{
		this.info = info;
	}

	TagEntryInfo info()
	{
		return info;
	}

	Tag tag()
	{
		return tag;
	}

	void setTag(Tag tag)
	{
		this.tag = tag;
	}
}
