package com.aspose.email;

/**
 Class for processing text values of the header field.
 */

class TextValue extends HeaderField
{
	/**
	 Shared instance.
	 */
	public static final TextValue SHARED_VALUE = new TextValue(ResourceDecoder.decodeString(new byte[] { }));

	/**
	 Shared default instance.
	 */
	public static final TextValue DEFAULT_VALUE = new TextValue(ResourceDecoder.decodeString(new byte[] { }));

	/**
	 The value of the header field.
	 */
	private String _value;

	/**
	 Initializes a new instance of the TextValue class with a blank value.
	 */
	public TextValue()
	{
		super(TEXT_FIELD);
	}

	/**
	 Initializes a new instance of the TextValue class with the specified value.
	 
	 @param value Value of new instance.
	 */
	public TextValue(String value)
	{
		super(TEXT_FIELD);
		this._value = value;
	}

	/**
	 Initializes a new instance of the TextValue class with the specified value.
	 
	 @param field Parent collection field of new instance.
	 @param value Value of new instance.
	 */
	public TextValue(FieldCollection field, String value)
	{
		super(TEXT_FIELD, field);
		this._value = value;
	}

	/**
	 Gets or sets the value of the header field.
	 */
	@Override
	protected void setValue(String value)
	{
		this._value = value;
	}

	@Override
	protected String getValue()
	{
		return this._value;
	}
}
