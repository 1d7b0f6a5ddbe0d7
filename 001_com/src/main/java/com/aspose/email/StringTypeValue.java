/*
 * Text header field that keeps its value as a single string and reads and writes it unchanged. The
 * three static instances are shared, so a setValue on one is seen by every user of it. The
 * no-argument constructor leaves the value null.
 */
package com.aspose.email;

class StringTypeValue extends HeaderField
{

	public static final StringTypeValue TYPE_A = new StringTypeValue(ResourceDecoder.decodeString(new byte[] {}));
	public static final StringTypeValue TYPE_B = new StringTypeValue(ResourceDecoder.decodeString(new byte[] {}));
	public static final StringTypeValue TYPE_C = new StringTypeValue(ResourceDecoder.decodeString(new byte[] {}));
	private String value;

	public StringTypeValue()
	{
            super(HeaderField.FIELD_KIND_TEXT);
	}

	public StringTypeValue(String value)
	{
            super(HeaderField.FIELD_KIND_TEXT);
		this.value = value;
	}

	public StringTypeValue(FieldCollection owner, String value)
	{
            super(FIELD_KIND_TEXT, owner);
		this.value = value;
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}
