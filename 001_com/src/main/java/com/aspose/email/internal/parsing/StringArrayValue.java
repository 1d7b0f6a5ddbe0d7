/*
 * Wraps a string array as a value type compared by content: equality and hashing use Arrays.equals
 * and Arrays.hashCode, so two values holding the same tokens in the same order match, and two null
 * arrays match too.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;

/** A list value of a schema datatype (its tokens), as a value type. */
public class StringArrayValue extends ValueType<StringArrayValue>
{
	private String[] values;

	public StringArrayValue(String[] values)
	{
		this.values = values;
	}

	public String[] getValues()
	{
		// Returns a copy, so writing into the result leaves this value's tokens unchanged; null
		// stays null.
		return values == null ? null : values.clone();
	}

	@Override
	public void CloneTo(StringArrayValue that)
	{
		that.values = values == null ? null : values.clone();
	}

	@Override
	public StringArrayValue Clone()
	{
		return new StringArrayValue(values == null ? null : values.clone());
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof StringArrayValue && java.util.Arrays.equals(values, ((StringArrayValue) obj).values);
	}

	@Override
	public int hashCode()
	{
		return java.util.Arrays.hashCode(values);
	}
}
