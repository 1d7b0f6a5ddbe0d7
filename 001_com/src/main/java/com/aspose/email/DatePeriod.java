package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Describes a period by time, week of month, month, day of week and year.
 */
class DatePeriod {
	/**
	 * Gets the index of this period.
	 */
	private int index;

	/**
	 * Gets the time parsable by <c>TimeSpan.tryParse</c>.
	 */
	private String time;

	/**
	 * Gets the week of month.
	 */
	private short week;

	/**
	 * Gets the month.
	 */
	private short month;

	/**
	 * Gets text representation of DayOfWeek enumeration.
	 */
	private String dayOfWeek;

	/**
	 * Gets integer number representing year.
	 */
	private String yearText;

	/**
	 * Initializes a new instance.
	 * @param index Index of period in set.
	 * @param time Time value parsable by <c>TimeSpan.tryParse</c>.
	 * @param week Week of month.
	 * @param month Month.
	 * @param day Text representation of one of <c>DayOfWeek</c> value.
	 * @param year Year.
	 */
	public DatePeriod(int index, String time, short week, short month, String day, String year) {  
		this.index = index;
		this.time = time;
		this.week = week;
		this.month = month;
		this.dayOfWeek = day;
		this.yearText = year;
	}

	/**
	 * Gets the index of this period.
	 */
	public int getIndex() { return index; }

	/**
	 * Gets the time parsable by <c>TimeSpan.tryParse</c>.
	 */
	public String getTime() { return time; }

	/**
	 * Gets the week of month.
	 */
	public short getWeek() { return week; }

	/**
	 * Gets the month.
	 */
	public short getMonth() { return month; }

	/**
	 * Gets text representation of DayOfWeek enumeration.
	 */
	public String getDayOfWeek() { return dayOfWeek; }

	/**
	 * Gets integer number representing year.
	 */
	public String getYearText() { return yearText; }

	/**
	 * Combines the period's date-time elements into <c>DateTime</c> object.
	 * @param defaultYear Default value used if the period specifies week and month only.
	 * @return <c>DateTime</c> representing combination of period's elements.
	 */
	public DateTime toDateTime(int defaultYear) {
		if (getWeek() == 0 || getMonth() == 0)
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {}));

		TimeSpan time = new TimeSpan();
		{
                TimeSpan[] timeTempOut0 = { time };
                TimeSpan.tryParse(getTime(), timeTempOut0);
                timeTempOut0[0].CloneTo(time);
		}

		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getYearText())) {
			int year = 0;

			{
                                int[] yearTempOut0 = new int[1];
                                boolean yearTempRet0 = com.aspose.email.internal.arrays.Int32Parser.tryParse(getYearText(), yearTempOut0);
                                        year = yearTempOut0[0];
				if (!yearTempRet0)
					throw new InvalidOperationException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { getYearText() }));
			}

			if (year > 0)
				return new DateTime(year, getMonth(), getWeek(), time.getHours(), time.getMinutes(), time.getSeconds());
		}

		DateTime result = new DateTime(defaultYear, getMonth(), 1, time.getHours(), time.getMinutes(), time.getSeconds());
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.typeOf(DayOfWeek.class), getDayOfWeek())) {
			int day = (int)com.aspose.email.system.Enum.parse(com.aspose.email.internal.types.TypeCasts.typeOf(DayOfWeek.class), getDayOfWeek()) - result.getDayOfWeek();
			if (day < 0)
				day += 7;

			day += (getWeek() - 1) * 7;

			result.addDays(day).CloneTo(result);

			if (result.getMonth() > getMonth())
				result.addDays(-7.0).CloneTo(result);
		}

		return result;
	}
}
