/*
 * Gregorian calendar arithmetic over DateTime ticks, offering a single era, 1, with 0 also
 * accepted wherever an era is checked. Year, month, day and day-of-year come from
 * CalendarFactory.getDatePart using selectors 0, 1, 2 and 3. Year arguments are limited to 1
 * through 9999, and leap years follow the divisible-by-4, not-by-100-unless-by-400 rule. A lazily
 * created default instance is shared through a static field.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.codepage.CalendarFactory;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GregorianCalendar extends Calendar2
{
	/**
	 * Holds a value from 1 to 12 checked by the constructor, defaults to 1, and is carried over by
	 * deepClone.
	 */
	int month = 1;
	public static int defaultEra = 1;
	
	public GregorianCalendar()
	{
		this(1);
	}
	
	public GregorianCalendar(int month)
	{
		if ((month >= 1) && (month <= 12))
		{
			this.month = month;
		}
		else
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
	}

	public int getMonth()
	{
		return month;
	}

	@Override
	public int[] getEras()
	{
		return new int[] {1};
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
		// -1 marks the value as unset, and the first read replaces it with 2029.
		if (this.twoDigitYearMax == -1)
		{
			this.twoDigitYearMax = 2029;
		}
		return this.twoDigitYearMax;
	}

	@Override
	public void setTwoDigitYearMax(int value)
	{
		super.verifyWritable();
		// Accepts 99 through 9999; verifyWritable is called before this range check.
		if ((value < 99) || (value > 9999))
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
		this.twoDigitYearMax = value;
	}

	@Override
	public int getDayOfYear(DateTime time)
	{
		return CalendarFactory.getDatePart(time.getTicks(), 3);
	}

	@Override
	public int getDayOfWeek(DateTime time)
	{
		// There are 864000000000 ticks per day (86400 seconds times 10^7), so this is the day
		// count plus 1, modulo 7. Tick 0 gives 1, and day 6 gives 0.
		return (int)(((time.getTicks() / 864000000000L) + 1) % 7);
	}

	@Override
	public int getMonth(DateTime time)
	{
		return CalendarFactory.getDatePart(time.getTicks(), 1);
	}

	@Override
	public int getDaysInMonth(int year, int month, int era)
	{
		if ((era != 0) && (era != 1))
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
		if ((year < 1) || (year > 0x270f))
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
		if ((month < 1) || (month > 12))
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
		// The leap-year test picks which cumulative table to use, and the month's length is the
		// gap between its entry and the previous one.
		int[] 
		numArray = (((year % 4) == 0) && (((year % 100) != 0) || ((year % 400) == 0))) ? CalendarFactory.daysToMonth366 : CalendarFactory.daysToMonth365;
		return numArray[month] - numArray[month - 1];
	}

	@Override
	public int getDaysInYear(int year, int era)
	{
		if ((era != 0) && (era != 1))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		if ((year < 1) || (year > 0x270f))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		// 366 days for a leap year, otherwise 365.
		if (((year % 4) == 0) && (((year % 100) != 0) || ((year % 400) == 0)))
		{
			return 0x16e;
		}
		return 0x16d;
	}
	
	private static Calendar2 instance = null;
	public static Calendar2 getDefaultInstance()
	{
		// The check and the assignment are not synchronized.
		if (instance == null)
		{
			instance = new GregorianCalendar();
		}
		return instance;
	}
	
	@Override
	public int getEra(DateTime time)
	{
		return 1;
	}

	@Override
	public int getDay(DateTime time)
	{
		return CalendarFactory.getDatePart(time.getTicks(), 2);
	}

	@Override
	public int getMonthsInYear(int year, int era)
	{
		if ((era != 0) && (era != 1))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		if ((year < 1) || (year > 0x270f))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		return 12;
	}
	
	@Override
	public int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek)
	{
		if ((firstDayOfWeek < 0) || (firstDayOfWeek > 6))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		// Rule 0 is left to the base class; rules 1 and 2 pass a minimum of 7 and 4 days plus 365,
		// and any other rule throws.
		switch (rule)
		{
			case 0:
				return super.getFirstDayWeekOfYear(time, firstDayOfWeek);

			case 1:
				return CalendarFactory.getWeekOfYearFullDays(this, time, firstDayOfWeek, 7, 0x16d);

			case 2:
				return CalendarFactory.getWeekOfYearFullDays(this, time, firstDayOfWeek, 4, 0x16d);
		}
		throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
	}

	@Override
	public int getYear(DateTime time)
	{
		return CalendarFactory.getDatePart(time.getTicks(), 0);
	}

	@Override
	public boolean isLeapYear(int year, int era)
	{
		if ((era != 0) && (era != 1))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		if ((year < 1) || (year > 0x270f))
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		// 2024 is a leap year, 1900 is not (divisible by 100), and 2000 is (divisible by 400).
		if ((year % 4) != 0)
		{
			return false;
		}
		return (((year % 100) != 0) || ((year % 400) == 0));
	}

	@Override
	public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int ms, int era)
	{
		if ((era != 0) && (era != 1))
		{
			throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
		}
		// Only the era is checked here; the date fields are passed straight to DateTime.
		return new DateTime(year, month, day, hour, minute, second, ms);
	}

	@Override
	public int getLeapMonth(int year)
	{
		// Only the upper year bound is checked before the base class handles the call.
		if (year > 0x270f)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""));
		}
		return super.getLeapMonth(year);
	}

	@Override
	public int getAlgorithmType()
	{
		return 1;
	}

	@Override
	public Object deepClone()
	{
		com.aspose.email.internal.globalization.GregorianCalendar o = new com.aspose.email.internal.globalization.GregorianCalendar(this.getMonth());
		// Reading the source's value may first set it to 2029, and the write runs verifyWritable
		// and the 99 to 9999 check on the new instance.
		o.setTwoDigitYearMax(this.getTwoDigitYearMax());
		return o;
	}
}
