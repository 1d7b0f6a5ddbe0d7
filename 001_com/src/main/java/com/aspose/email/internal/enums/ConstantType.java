/*
 * Groups 34 long constants, VALUE_0 through VALUE_33, with nothing else. Because they are static
 * final primitives, the compiler inlines them into the code that reads them. If one is changed,
 * that code must be recompiled to see the new value.
 */
package com.aspose.email.internal.enums;

/**
 * The constants of an enumeration registered by ConstantEnum: VALUE_n has the value n.
 */
public final class ConstantType
{
	/**
	 * Private and empty, so the class is never instantiated.
	 */
	private ConstantType()
	{
	}

	/**
	 * Consecutive from 0 with no gaps: VALUE_n is n, so the highest value (33) plus one gives the
	 * count of constants.
	 */
	public static final long VALUE_0 = 0L;
	public static final long VALUE_1 = 1L;
	public static final long VALUE_2 = 2L;
	public static final long VALUE_3 = 3L;
	public static final long VALUE_4 = 4L;
	public static final long VALUE_5 = 5L;
	public static final long VALUE_6 = 6L;
	public static final long VALUE_7 = 7L;
	public static final long VALUE_8 = 8L;
	public static final long VALUE_9 = 9L;
	public static final long VALUE_10 = 10L;
	public static final long VALUE_11 = 11L;
	public static final long VALUE_12 = 12L;
	public static final long VALUE_13 = 13L;
	public static final long VALUE_14 = 14L;
	public static final long VALUE_15 = 15L;
	public static final long VALUE_16 = 16L;
	public static final long VALUE_17 = 17L;
	public static final long VALUE_18 = 18L;
	public static final long VALUE_19 = 19L;
	public static final long VALUE_20 = 20L;
	public static final long VALUE_21 = 21L;
	public static final long VALUE_22 = 22L;
	public static final long VALUE_23 = 23L;
	public static final long VALUE_24 = 24L;
	public static final long VALUE_25 = 25L;
	public static final long VALUE_26 = 26L;
	public static final long VALUE_27 = 27L;
	public static final long VALUE_28 = 28L;
	public static final long VALUE_29 = 29L;
	public static final long VALUE_30 = 30L;
	public static final long VALUE_31 = 31L;
	public static final long VALUE_32 = 32L;
	public static final long VALUE_33 = 33L;
}
