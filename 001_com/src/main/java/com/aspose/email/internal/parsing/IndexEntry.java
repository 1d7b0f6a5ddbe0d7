package com.aspose.email.internal.parsing;

/** A field of a compiled identity constraint: the field's path and its position among the fields. */
public class IndexEntry
{
	private final BodyPart field;
	private final int position;

	/**
	 * position is stored as given; nothing here checks it.
	 */
	public IndexEntry(BodyPart field, int position)
	{
		this.field = field;
		this.position = position;
	}
}
