/*
 * Defines the calendar contract: subclasses answer date questions about eras, years, months and
 * days. The overloads without an era pass 0, the current era. A read-only flag can be set but
 * never cleared, and setters check it through verifyWritable before changing settings such as
 * twoDigitYearMax.
 */
package com.aspose.email.internal.culture;

import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * A calendar: divides time into eras, years, months and days. Era 0 stands for the current era.
 */
public abstract class Decoder implements DeepCloneable
{
	/**
	 * -1 marks "not yet chosen"; a subclass fills in its own default on first read.
	 */
	protected int twoDigitYearMax = -1;
	private boolean readOnly;

	protected Decoder()
	{
	}

	public abstract int[] getEras();

	public abstract DateTime getMaxSupportedDateTime();

	public abstract DateTime getMinSupportedDateTime();

	public abstract int getTwoDigitYearMax();

	public abstract void setTwoDigitYearMax(int value);

	public abstract int getDayOfMonth(DateTime date);

	/** 0 Sunday to 6 Saturday. */
	public abstract int getDayOfWeek(DateTime date);

	public abstract int getDayOfYear(DateTime date);

	public abstract int getDaysInMonth(int year, int month, int era);

	public abstract int getDaysInYear(int year, int era);

	public abstract int getEra(DateTime date);

	public abstract int getMonth(DateTime date);

	public abstract int getMonthsInYear(int year, int era);

	public abstract int getWeekOfYear(DateTime date, int rule, int firstDayOfWeek);

	public abstract int getYear(DateTime date);

	public abstract boolean isLeapYear(int year, int era);

	public abstract DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era);

	public abstract int toFourDigitYear(int year);

	public abstract int getAlgorithmType();

	public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond)
	{
		return toDateTime(year, month, day, hour, minute, second, millisecond, 0);
	}

	public int getDaysInMonth(int year, int month)
	{
		return getDaysInMonth(year, month, 0);
	}

	public int getDaysInYear(int year)
	{
		return getDaysInYear(year, 0);
	}

	public int getMonthsInYear(int year)
	{
		return getMonthsInYear(year, 0);
	}

	public boolean isLeapYear(int year)
	{
		return isLeapYear(year, 0);
	}

	public DateTime addWeeks(DateTime time, int weeks)
	{
		// Converts weeks to days. For example, 3 weeks is 21 days. A week count beyond about 306
		// million overflows int before addDays sees it.
		return time.addDays(weeks * 7);
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly()
	{
		// One-way: no member here clears the flag again.
		readOnly = true;
	}

	protected void verifyWritable()
	{
		// Guards every mutating setter; it throws as soon as setReadOnly has been called.
		if (readOnly)
			throw new InvalidOperationException();
	}
}
