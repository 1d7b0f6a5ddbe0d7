package com.aspose.email;

class StringListProperty extends HeaderField
{

	private StringList3 list;

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public StringListProperty()
	{
            super(HeaderField.FIELD_KIND_UNKNOWN);
            list = new StringList3();
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public StringListProperty(String value)
	{
            super(HeaderField.FIELD_KIND_UNKNOWN);
		setValue(value);
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public StringListProperty(FieldCollection owner, String value)
	{
            super(HeaderField.FIELD_KIND_UNKNOWN, owner);
		setValue(value);
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public StringListProperty(StringList3 items)
	{
            super(HeaderField.FIELD_KIND_UNKNOWN);
		list = items;
	}

	/**
	 * Sets header value.
	 */
	@Override
	protected void setValue(String value)
	{
		list = new StringList3(value);
	}

	/**
	 * Gets the items.
	 * @return Items.
	 */
	public StringList3 getList()
	{
		return list;
	}

	/**
	 * <p>Gets header value.</p>
	 * @return getList().toString();
	 */
	@Override
	protected String getValue()
	{
		return getList().toString();
	}
}
