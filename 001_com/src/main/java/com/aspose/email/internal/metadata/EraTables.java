package com.aspose.email.internal.metadata;

/**
 * The eras of the calendars built on the Gregorian one. Each row: era number, first Gregorian year,
 * years to subtract from the Gregorian year, first and last year of the era.
 */
public final class EraTables
{
	private EraTables()
	{
	}

	/** The calendar counted from 1912 (its year 1). */
	public static int[][] forStringDecoder()
	{
		// Gregorian 2024 is year 2024 - 1911 = 113 here; year 1 is Gregorian 1912.
		return new int[][] { { 1, 1912, 1911, 1, 8088 } };
	}

	/** The calendar whose years are 543 ahead of the Gregorian ones. */
	public static int[][] forReferenceDecoder()
	{
		// The offset is negative: Gregorian 2024 is year 2024 + 543 = 2567, and year 544 is
		// Gregorian 1.
		return new int[][] { { 1, 1, -543, 544, 10542 } };
	}

	/** The Gregorian calendar itself: one era, years 1 to 9999. */
	public static int[][] forGregorian()
	{
		return new int[][] { { 1, 1, 0, 1, 9999 } };
	}
}
