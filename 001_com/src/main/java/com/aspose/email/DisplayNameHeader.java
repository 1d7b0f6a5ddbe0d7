package com.aspose.email;

class DisplayNameHeader extends HeaderField
{
	public DisplayNameHeader()
	{
		super(DISPLAY_NAME);
	}

	/** @param name {String} */
	public DisplayNameHeader(String name)
	{
		super(DISPLAY_NAME);
		setValue(name);
	}

	/** @param fields {FieldCollection} */
	/** @param name {String} */
	public DisplayNameHeader(FieldCollection fields, String name)
	{
		super(DISPLAY_NAME, fields);
		setValue(name);
	}

	/** @param value {String} */
	@Override
	protected void setValue(String value)
	{
		displayName = value;
	}

	/** @return {String} */
	@Override
	protected String getValue()
	{
		return displayName;
	}

	private boolean enabled = true;
	private String displayName;
}
