package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.arrays2.LongArrayValue;

/** Makes empty TIFF fields of the LONG (unsigned 32-bit) type. */
public class LongEntryFactory implements EntryFactory
{
	/**
	 * Returns a new field on every call; entries never share one.
	 */
	public ValueBase create(int tagId)
	{
		return new LongArrayValue(tagId);
	}
}
