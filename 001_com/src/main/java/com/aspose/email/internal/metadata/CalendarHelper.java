/*
 * Converts between Gregorian dates and a calendar whose years are Gregorian years shifted by an
 * era offset, using rows of era number, first Gregorian year, offset, first and last era year.
 * Methods taking a year and era check it through gregorianYear, which finds the row with eraRow
 * and adds the offset. Methods taking a DateTime pick the row with eraOf. Day, month and leap
 * rules come from DateTime unchanged, so every year has 12 months.
 */
package com.aspose.email.internal.metadata;

import com.aspose.email.internal.culture.Decoder;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The arithmetic of a calendar that counts Gregorian days and months with its own eras and years
 * (see {@link EraTables} for the rows).
 */
public class CalendarHelper
{
	private final Decoder calendar;
	/**
	 * Stored as given; eraOf expects rows in ascending order of first Gregorian year.
	 */
	private final int[][] eras;

	public CalendarHelper(Decoder calendar, int[][] eras)
	{
		this.calendar = calendar;
		this.eras = eras;
	}

	private int[] eraRow(int era)
	{
		// Era 0 stands for the current era, the last row.
		if (era == 0)
			return eras[eras.length - 1];
		for (int[] row : eras)
			if (row[0] == era)
				return row;
		throw new ArgumentOutOfRangeException();
	}

	private int[] eraOf(DateTime date)
	{
		int year = date.getYear();
		// Takes the newest row that starts at or before the date's year; a date before every row
		// falls to row 0.
		for (int i = eras.length - 1; i >= 0; i--)
			if (year >= eras[i][1])
				return eras[i];
		return eras[0];
	}

	private int gregorianYear(int year, int era)
	{
		int[] row = eraRow(era);
		// With the row {1, 1912, 1911, 1, 8088}, year 113 gives 113 + 1911 = 2024, and year 0 or
		// 8089 throws.
		if (year < row[3] || year > row[4])
			throw new ArgumentOutOfRangeException();
		return year + row[2];
	}

	public int[] getEras()
	{
		int[] result = new int[eras.length];
		for (int i = 0; i < eras.length; i++)
			result[i] = eras[eras.length - 1 - i][0];
		return result;
	}

	public int getMaxYear()
	{
		return eras[eras.length - 1][4];
	}

	public int getDayOfMonth(DateTime date)
	{
		return date.getDay();
	}

	public int getDayOfWeek(DateTime date)
	{
		return date.getDayOfWeek();
	}

	public int getDayOfYear(DateTime date)
	{
		return date.getDayOfYear();
	}

	public int getMonth(DateTime date)
	{
		return date.getMonth();
	}

	public int getEra(DateTime date)
	{
		return eraOf(date)[0];
	}

	public int getYear(DateTime date)
	{
		// Subtracts the offset: 2024 with offset 1911 gives 113.
		return date.getYear() - eraOf(date)[2];
	}

	public int getDaysInMonth(int year, int month, int era)
	{
		return DateTime.daysInMonth(gregorianYear(year, era), month);
	}

	public int getDaysInYear(int year, int era)
	{
		return DateTime.isLeapYear(gregorianYear(year, era)) ? 366 : 365;
	}

	public int getMonthsInYear(int year, int era)
	{
		// Called only so that a year outside the era throws.
		gregorianYear(year, era);
		return 12;
	}

	public boolean isLeapYear(int year, int era)
	{
		return DateTime.isLeapYear(gregorianYear(year, era));
	}

	public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era)
	{
		return new DateTime(gregorianYear(year, era), month, day, hour, minute, second, millisecond);
	}

	/** A two-digit year placed in the hundred years that end with twoDigitYearMax. */
	public int toFourDigitYear(int year, int twoDigitYearMax)
	{
		if (year < 0)
			throw new ArgumentOutOfRangeException();
		if (year < 100)
		{
			// With twoDigitYearMax 2029, y is 29: year 30 exceeds it and gives (20 - 1) * 100 + 30
			// = 1930, while year 15 gives 2015.
			int y = twoDigitYearMax % 100;
			return (twoDigitYearMax / 100 - (year > y ? 1 : 0)) * 100 + year;
		}
		return year;
	}

	/**
	 * The week of the year: rule 0 counts from the first day, 1 from the first full week,
	 * 2 from the first week with four days; weeks start on firstDayOfWeek (0 Sunday).
	 */
	public int getWeekOfYear(DateTime date, int rule, int firstDayOfWeek)
	{
		if (rule < 0 || rule > 2 || firstDayOfWeek < 0 || firstDayOfWeek > 6)
			throw new ArgumentOutOfRangeException();
		// Rule 0, 1 and 2 become 1, 7 and 4 minimal days in the first week; firstDayOfWeek 0
		// becomes DayOfWeek 7 (Sunday), and 1 to 6 stay Monday to Saturday.
		java.time.temporal.WeekFields fields = java.time.temporal.WeekFields.of(
				java.time.DayOfWeek.of(firstDayOfWeek == 0 ? 7 : firstDayOfWeek), rule == 0 ? 1 : rule == 1 ? 7 : 4);
		java.time.LocalDate day = java.time.LocalDate.of(date.getYear(), date.getMonth(), date.getDay());
		int week = day.get(fields.weekOfYear());
		// Week 0 means the date lies before the year's first week, so the date takes the week of
		// the previous December 31.
		if (week == 0)
			week = day.withDayOfYear(1).minusDays(1).get(fields.weekOfYear());
		return week;
	}
}
