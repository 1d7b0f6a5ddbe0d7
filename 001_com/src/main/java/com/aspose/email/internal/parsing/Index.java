package com.aspose.email.internal.parsing;

/** The compiled form of an identity constraint: its selector and its fields, in order. */
public class Index
{
	private final BodyPart selector;
	/**
	 * Kept in the order they are added.
	 */
	private final java.util.List<IndexEntry> fields = new java.util.ArrayList<IndexEntry>();

	public Index(BodyPart selector)
	{
		this.selector = selector;
	}

	/**
	 * Appends; fields keep the order in which they are added.
	 */
	public void add(IndexEntry field)
	{
		fields.add(field);
	}
}
