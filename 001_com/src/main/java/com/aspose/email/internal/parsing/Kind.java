package com.aspose.email.internal.parsing;

/** Base of the schema facets (length, pattern, enumeration, bounds ...): each tells its kind as a flag. */
public class Kind extends BaseList
{
	/** The facet's value as written. */
	private String value;

	/** Whether derived types may not change this facet (the fixed attribute). */
	private boolean flag;

	/** The annotation read for this facet. */
	private Division division;

	public Division getDivision()
	{
		return division;
	}

	public void setDivision(Division value)
	{
		division = value;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean getFlag()
	{
		return flag;
	}

	public void setFlag(boolean value)
	{
		flag = value;
	}

	/** The facet's kind flag (1 length, 2 min length, 4 max length, 8 pattern, ...); 0 for none. */
	int getKindFlag()
	{
		// A plain Kind stands for no facet. The flags are single bits, so several kinds can share
		// one int.
		return 0;
	}
}
