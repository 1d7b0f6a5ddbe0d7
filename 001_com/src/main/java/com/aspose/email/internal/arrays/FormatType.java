package com.aspose.email.internal.arrays;

/** An image format identifier: a GUID value, copied by value. */
public final class FormatType
{
	public static final FormatType empty = new FormatType();

	private final Guid value = new Guid();

	public FormatType()
	{
	}

	public FormatType(String value)
	{
		// Parses into a temporary Guid and copies it in, since the field itself is final.
		new Guid(value).copyTo(this.value);
	}

	public Guid getValue()
	{
		// Returns the held Guid itself, not a copy: a change through it changes this value and its
		// hash.
		return value;
	}

	/** The key the format tables are looked up by (a copy of this value). */
	public FormatType getKey()
	{
		// Returns a copy, so a key stored in a table cannot be changed through this instance.
		return copy();
	}

	public void copyTo(FormatType target)
	{
		value.copyTo(target.value);
	}

	public FormatType copy()
	{
		FormatType result = new FormatType();
		copyTo(result);
		return result;
	}

	@Override
	public FormatType clone()
	{
		return copy();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof FormatType && ((FormatType)obj).value.equals(value);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		return value.toString();
	}
}
