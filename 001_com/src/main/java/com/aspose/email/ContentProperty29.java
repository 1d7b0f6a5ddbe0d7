package com.aspose.email;

/**
 * A text property of a calendar component, built by its property factory (its name constant
 * HeaderField.CONTENT_PROPERTY29 is hidden like the others).
 */
class ContentProperty29 extends TextHeaderField
{
	/**
	 * Starts with no value, for the factory to fill in later.
	 */
	public ContentProperty29()
	{
		super(CONTENT_PROPERTY29);
	}

	/**
	 * Parameters arrive in fields, and the text value is set once the base is built.
	 */
	public ContentProperty29(FieldCollection fields, String value)
	{
		super(CONTENT_PROPERTY29, fields);
		setValue(value);
	}
}
