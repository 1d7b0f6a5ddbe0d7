package com.aspose.email;

/**
 * A text property of a time zone component, built by its property factory under HeaderField.CONSTANT_29 (hidden like
 * the other names).
 */
class ContentProperty30 extends TextHeaderField
{
	public ContentProperty30()
	{
		super(CONSTANT_29);
	}

	public ContentProperty30(FieldCollection fields, String value)
	{
		super(CONSTANT_29, fields);
		setValue(value);
	}
}
