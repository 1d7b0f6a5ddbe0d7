package com.aspose.email;

/**
 * The operators of a WebDAV search condition (their texts are hidden).
 */
final class FilterOperators
{
	static final String valueOperator = StringDecoder.decodeString(new byte[]{});

	static final String emptyValueOperator = StringDecoder.decodeString(new byte[]{});

	static final String trailingModifier = StringDecoder.decodeString(new byte[]{});

	static final String matchOperator = StringDecoder.decodeString(new byte[]{});

	static final String alternateMatchOperator = StringDecoder.decodeString(new byte[]{});

	static final String lowerBoundOperator = StringDecoder.decodeString(new byte[]{});

	static final String upperBoundOperator = StringDecoder.decodeString(new byte[]{});

	static final String rangeJoinOperator = StringDecoder.decodeString(new byte[]{});

	private FilterOperators()
	{
	}
}
