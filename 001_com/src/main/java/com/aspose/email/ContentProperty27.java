package com.aspose.email;

/**
 * A text property of a time zone rule (its name constant HeaderField.CONTENT_PROPERTY27 is hidden like the others).
 */
class ContentProperty27 extends TextHeaderField
{
	/**
	 * Starts with no value; the text is set later through setValue.
	 */
	public ContentProperty27()
	{
		super(CONTENT_PROPERTY27);
	}

	public ContentProperty27(String value)
	{
		super(CONTENT_PROPERTY27);
		setValue(value);
	}

	/**
	 * Readers use this constructor: parameters arrive in fields, and the text is set after the
	 * name.
	 */
	public ContentProperty27(FieldCollection fields, String value)
	{
		super(CONTENT_PROPERTY27, fields);
		setValue(value);
	}
}
