package com.aspose.email;

class DisplayNameHeader extends HeaderField
{
	public DisplayNameHeader()
	{
		super(CONSTANT_26);
	}

	/** @param name {String} */
	public DisplayNameHeader(String name)
	{
		super(CONSTANT_26);
		setValue(name);
	}

	/** @param fields {FieldCollection} */
	/** @param name {String} */
	public DisplayNameHeader(FieldCollection fields, String name)
	{
		super(CONSTANT_26, fields);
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
