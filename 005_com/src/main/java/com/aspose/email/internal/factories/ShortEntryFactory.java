package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.arrays2.IntArrayWideValue;

/** Makes empty TIFF fields of the SHORT (unsigned 16-bit) type. */
public class ShortEntryFactory implements EntryFactory
{
	/**
	 * Returns a new field on every call; entries never share one.
	 */
	public ValueBase create(int tagId)
	{
		return new IntArrayWideValue(tagId);
	}
}
