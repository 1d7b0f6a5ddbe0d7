/*
 * Describes when a yearly rule fires, using a month, a week number, a weekday name, a time of day
 * and an optional year filter. computeDate turns these into a concrete DateTime for a given year.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.InvalidOperationException;

class TimeZoneRule {
	private int startYear;
	private String time;
	private short week;
	private short month;
	private String weekday;
	private String yearFilter;
	
	public TimeZoneRule(int startYear, String time, short week, short month, String weekday, String yearFilter) {
		this.startYear = startYear;
		this.time = time;
		this.week = week;
		this.month = month;
		this.weekday = weekday;
		this.yearFilter = yearFilter;
	}

	public int getStartYear() {
		return startYear;
	}

	public String getTime() {
		return time;
	}

	public short getWeek() {
		return week;
	}

	public short getMonth() {
		return month;
	}

	public String getWeekday() {
		return weekday;
	}

	public String getYearFilter() {
		return yearFilter;
	}
	
	/**
	 * Throws when week or month is zero. The time string is parsed through a one-element holder,
	 * and the result is copied into currentTime.
	 */
	public DateTime computeDate(int year) {
		if (getWeek() == 0 || getMonth() == 0)
		    throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));

		TimeSpan currentTime = new TimeSpan();
		TimeSpan[] timespanHolder = new TimeSpan[] {currentTime};
		TimeSpan.tryParse(getTime(), timespanHolder);
		timespanHolder[0].CloneTo(currentTime);
		
		if (!StringUtil.isNullOrEmpty(getYearFilter()))
		{
		    boolean n = true;
		    int[] yearHolder = new int[] {0};
		    n = !Int32Parser.tryParse(getYearFilter(), yearHolder) && (yearHolder[0] == year) ? false : n;
		    int i = yearHolder[0];
		    if (n)
			{
				throw new InvalidOperationException(StringUtil.format(StringDecoder.decodeString(new byte[] {}),
						new Object[] { getYearFilter() }));
			}
			// A positive filter year gives a fixed date: that year, the rule's month, and the week
			// value used as the day of the month, at the parsed time, with no weekday logic.
			if (i > 0)
			{
			    return new DateTime(i, getMonth(), getWeek(), currentTime.getHours(), currentTime.getMinutes(),
			            currentTime.getSeconds());
			}
		}

		// Otherwise the search starts from the first day of the month in the requested year.
		DateTime generated = new DateTime(year, getMonth(), 1, currentTime.getHours(), currentTime.getMinutes(), currentTime.getSeconds());
		// If the weekday name is not recognised, the first of the month is returned unchanged.
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.toType(DayOfWeek.class), getWeekday()))
		{
		    // spread is the number of days from the 1st to the first matching weekday, wrapped
		    // into 0..6; for example, a day value of 3 on the 1st and a target value of 0 give -3,
		    // wrapped to 4, so the first match is the 5th.
		    int spread = (int)com.aspose.email.system.Enum.parse(TypeCasts.toType(DayOfWeek.class), getWeekday())
		            - generated.getDayOfWeek();
		    if (spread < 0) spread += 7;
		    // Week n adds n-1 weeks; for example, week 2 moves from the 5th to the 12th.
		    generated = generated.addDays(spread + (getWeek() - 1) * 7);
		    // An overshoot into a later month steps back one week, so week 5 from the 5th (day 33)
		    // lands on the 26th, the last match.
		    if (generated.getMonth() > getMonth()) generated = generated.addDays(-7);
		}
		
		return generated;
	}
}
