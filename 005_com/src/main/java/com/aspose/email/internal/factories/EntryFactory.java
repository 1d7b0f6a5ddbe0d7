package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;

/** Makes an empty TIFF field of one data type for a given tag id. */
public interface EntryFactory
{
	/**
	 * The implementations here return a new field on each call.
	 */
	ValueBase create(int tagId);
}
