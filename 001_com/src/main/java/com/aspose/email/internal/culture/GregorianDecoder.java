/*
 * Implements the Gregorian calendar by passing nearly every date question to a CalendarHelper
 * built over the Gregorian era table. Its own state is the calendar type fixed at construction and
 * the inherited twoDigitYearMax. That value is filled with 2029 on first read and can change only
 * while the calendar is writable. deepClone copies both values but not the read-only flag, so
 * every clone starts writable.
 */
package com.aspose.email.internal.culture;

import com.aspose.email.internal.metadata.CalendarHelper;
import com.aspose.email.internal.metadata.EraTables;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The Gregorian calendar (one era, A.D. years 1 to 9999); two-digit years up to 2029 by default.
 */
public class GregorianDecoder extends Decoder
{
	/**
	 * The helper receives this calendar itself along with the era table, so both describe the same
	 * object.
	 */
	private final CalendarHelper calendarData = new CalendarHelper(this, EraTables.forGregorian());
	private final int calendarType;

	public GregorianDecoder()
	{
		// Type 1 is the default when no calendar type is given.
		this(1);
	}

	/** calendarType: the GregorianCalendarTypes value (1 localized, 2 US English, 9-12 the French/Arabic variants). */
	public GregorianDecoder(int calendarType)
	{
		this.calendarType = calendarType;
	}

	public int getCalendarType()
	{
		return calendarType;
	}

	@Override
	public int[] getEras()
	{
		return calendarData.getEras();
	}

	@Override
	public DateTime getMaxSupportedDateTime()
	{
		return DateTime.MaxValue.Clone();
	}

	@Override
	public DateTime getMinSupportedDateTime()
	{
		return DateTime.MinValue.Clone();
	}

	@Override
	public int getTwoDigitYearMax()
	{
		// Applies the default lazily, so a value set earlier through setTwoDigitYearMax is never
		// overwritten.
		if (twoDigitYearMax == -1)
			twoDigitYearMax = 2029;
		return twoDigitYearMax;
	}

	@Override
	public void setTwoDigitYearMax(int value)
	{
		verifyWritable();
		// Accepts values from 99 to the helper's maximum year; anything else throws before the
		// field changes.
		if (value < 99 || value > calendarData.getMaxYear())
			throw new ArgumentOutOfRangeException("value");
		twoDigitYearMax = value;
	}

	@Override
	public int getDayOfMonth(DateTime date)
	{
		return calendarData.getDayOfMonth(date);
	}

	@Override
	public int getDayOfWeek(DateTime date)
	{
		return calendarData.getDayOfWeek(date);
	}

	@Override
	public int getDayOfYear(DateTime date)
	{
		return calendarData.getDayOfYear(date);
	}

	@Override
	public int getDaysInMonth(int year, int month, int era)
	{
		return calendarData.getDaysInMonth(year, month, era);
	}

	@Override
	public int getDaysInYear(int year, int era)
	{
		return calendarData.getDaysInYear(year, era);
	}

	@Override
	public int getEra(DateTime date)
	{
		return calendarData.getEra(date);
	}

	@Override
	public int getMonth(DateTime date)
	{
		return calendarData.getMonth(date);
	}

	@Override
	public int getMonthsInYear(int year, int era)
	{
		return calendarData.getMonthsInYear(year, era);
	}

	@Override
	public int getWeekOfYear(DateTime date, int rule, int firstDayOfWeek)
	{
		return calendarData.getWeekOfYear(date, rule, firstDayOfWeek);
	}

	@Override
	public int getYear(DateTime date)
	{
		return calendarData.getYear(date);
	}

	@Override
	public boolean isLeapYear(int year, int era)
	{
		return calendarData.isLeapYear(year, era);
	}

	@Override
	public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era)
	{
		return calendarData.toDateTime(year, month, day, hour, minute, second, millisecond, era);
	}

	@Override
	public int toFourDigitYear(int year)
	{
		// Goes through the getter rather than the field, so the 2029 default also applies when no
		// value was ever set.
		return calendarData.toFourDigitYear(year, getTwoDigitYearMax());
	}

	@Override
	public int getAlgorithmType()
	{
		// Reports algorithm type 1 for this calendar.
		return 1;
	}

	@Override
	public Object deepClone()
	{
		// A new instance starts writable, so a read-only calendar yields a writable copy.
		GregorianDecoder copy = new GregorianDecoder(calendarType);
		copy.twoDigitYearMax = this.twoDigitYearMax;
		return copy;
	}
}
