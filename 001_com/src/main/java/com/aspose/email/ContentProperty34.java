package com.aspose.email;

/**
 * A text property of a calendar component, built by its property factory (its name constant
 * HeaderField.CONTENT_PROPERTY34 is hidden like the others).
 */
class ContentProperty34 extends TextHeaderField
{
	/**
	 * Starts with no value, for the factory to fill in later.
	 */
	public ContentProperty34()
	{
		super(CONTENT_PROPERTY34);
	}

	/**
	 * Parameters arrive in fields, and the text value is set once the base is built.
	 */
	public ContentProperty34(FieldCollection fields, String value)
	{
		super(CONTENT_PROPERTY34, fields);
		setValue(value);
	}
}
