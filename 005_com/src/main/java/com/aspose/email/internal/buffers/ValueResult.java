package com.aspose.email.internal.buffers;

/**
 * The outcome of reading one value (a value type): whether it was read, the value, and the error otherwise.
 */
public final class ValueResult
{
	public boolean success;
	public int value;
	public String error;

	/** A copy of this result (value-type semantics). */
	public ValueResult copy()
	{
		// A new object with the same fields; the error string is shared, as strings are immutable.
		ValueResult result = new ValueResult();
		result.success = success;
		result.value = value;
		result.error = error;
		return result;
	}
}
