package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.arrays2.StructArrayValue;

/** Makes empty TIFF fields of the RATIONAL (two unsigned 32-bit values) type. */
public class RationalEntryFactory implements EntryFactory
{
	/**
	 * Returns a new field on every call; entries never share one.
	 */
	public ValueBase create(int tagId)
	{
		return new StructArrayValue(tagId);
	}
}
