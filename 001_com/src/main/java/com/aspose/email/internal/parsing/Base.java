package com.aspose.email.internal.parsing;

/** Base of the schema-document references (include, import, redefine). */
public class Base extends BaseList
{
	/** The schemaLocation attribute: where the referenced schema document is. */
	private String text;

	/**
	 * The text is null until it is set, and no check is made on it.
	 */
	public String getText()
	{
		return text;
	}

	public void setText(String value)
	{
		text = value;
	}
}
