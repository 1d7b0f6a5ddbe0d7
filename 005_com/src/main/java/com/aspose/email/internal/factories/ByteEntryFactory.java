package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.primitivearrays.ByteArrayItem;

/** Makes empty TIFF fields of the BYTE (unsigned 8-bit) type. */
public class ByteEntryFactory implements EntryFactory
{
	/**
	 * Returns a new field on every call; entries never share one.
	 */
	public ValueBase create(int tagId)
	{
		return new ByteArrayItem(tagId);
	}
}
