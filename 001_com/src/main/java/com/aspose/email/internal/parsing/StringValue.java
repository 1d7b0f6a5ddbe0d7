/*
 * Holds one string as a value type: the constructor stores toString() of any object given, or null
 * for null, and equality, hashing and toString all go by that stored string.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;

/** A string value of a schema datatype, as a value type. */
public class StringValue extends ValueType<StringValue>
{
	private String value;

	public StringValue(Object value)
	{
		this.value = value == null ? null : value.toString();
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public void CloneTo(StringValue that)
	{
		that.value = value;
	}

	@Override
	public StringValue Clone()
	{
		return new StringValue(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof StringValue && java.util.Objects.equals(value, ((StringValue) obj).value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString()
	{
		// Returns null for a value built from null, so callers printing it must allow for that.
		return value;
	}
}
