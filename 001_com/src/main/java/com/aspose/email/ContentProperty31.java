package com.aspose.email;

/**
 * A text property of a calendar component, built by its property factory (its name constant
 * HeaderField.CONTENT_PROPERTY31 is hidden like the others).
 */
class ContentProperty31 extends TextHeaderField
{
	public ContentProperty31()
	{
		super(CONTENT_PROPERTY31);
	}

	public ContentProperty31(FieldCollection fields, String value)
	{
		super(CONTENT_PROPERTY31, fields);
		setValue(value);
	}
}
