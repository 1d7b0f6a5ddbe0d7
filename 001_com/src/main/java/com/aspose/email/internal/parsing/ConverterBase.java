package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;

/**
 * Base of the schema datatypes' value converters (anySimpleType): the datatype's type code and tokenized type, and
 * parsing a lexical value into its value (and typed value).
 */
public abstract class ConverterBase
{
	/** The ordering results of compareValues (.NET XsdOrdering). */
	static final int LESS_THAN = -1;

	static final int EQUAL = 0;

	static final int GREATER_THAN = 1;

	static final int INDETERMINATE = 2;

	/** The tokenized type (0 = CDATA). */
	public int getTypeId()
	{
		return 0;
	}

	/** The type code of the datatype (0 = none). */
	public int getKindId()
	{
		return 0;
	}

	/** How date/time values of this datatype are kept (0 = none). */
	int getDateTimeMode()
	{
		return 0;
	}

	public abstract Object parse(String value, ParseContext context, FormatOptions options);

	abstract ValueType toValueType(String value, ParseContext context, FormatOptions options);

	/** Orders two values: equal ones are EQUAL, any others INDETERMINATE unless the datatype orders them. */
	int compareValues(Object valueA, Object valueB)
	{
		// Without a datatype-specific order, unequal values are INDETERMINATE, never LESS_THAN or
		// GREATER_THAN. Two nulls are EQUAL.
		return valueA == null ? (valueB == null ? EQUAL : INDETERMINATE)
				: valueA.equals(valueB) ? EQUAL : INDETERMINATE;
	}

	/** The lexical value with white space collapsed (runs of blanks, tabs and line breaks to one space, trimmed). */
	static String normalize(String value)
	{
		// Trims first, then collapses inner runs: " a\t\n b " becomes "a b". trim also drops other
		// leading and trailing control characters.
		return value == null ? null : value.trim().replaceAll("[ \\t\\r\\n]+", " ");
	}

	/** The value inside a boxed value (ValueBox, StringValue); any other object as it is. */
	static Object unbox(Object value)
	{
		if (value instanceof com.aspose.email.internal.common.ValueBox)
		{
			return ((com.aspose.email.internal.common.ValueBox<?>) value).getValue();
		}
		if (value instanceof StringValue)
		{
			return ((StringValue) value).getValue();
		}
		return value;
	}

	/** The white-space separated tokens of a list value (none for an empty or blank value). */
	static String[] splitTokens(String value, ParseContext context)
	{
		String collapsed = normalize(value);
		// A blank value collapses to "" and yields no tokens; "".split(" ") would give one empty
		// token.
		return collapsed == null || collapsed.length() == 0 ? new String[0] : collapsed.split(" ");
	}
}
