/*
 * Header field value that unquotes its input once at construction and returns that stored form as
 * its value.
 */
package com.aspose.email;

/**
 Simple encoded header field.
 */

class EncodedValue extends BaseText
{
	private String encodedValue;

	public EncodedValue(String value)
	{
		super(ENCODED_FIELD);
		encodedValue = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return encodedValue;
	}
}
