package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;

public abstract class RecurrencePattern {
	int weekStart;
	int interval;
	int occurs;
	DateTime endDateTime = new DateTime();

	protected RecurrencePattern() {
		occurs = 0;
		DateTime.MinValue.CloneTo(endDateTime);
		interval = -1;
		weekStart = 1;
	}

	RecurrencePattern(DateTime endDate) {
		this();
		endDate.CloneTo(endDateTime);
	}

	protected RecurrencePattern(java.util.Date endDate) {
		this(DateTime.fromJava(endDate));
	}

	protected RecurrencePattern(int occurences) {
		this();
		occurs = occurences;
	}

	RecurrencePattern(DateTime endDate, int interval) {
		this(endDate.Clone());
		this.interval = interval;
	}

	protected RecurrencePattern(java.util.Date endDate, int interval) {
		this(DateTime.fromJava(endDate), interval);
	}

	protected RecurrencePattern(int occurences, int interval) {
		this(occurences);
		this.interval = interval;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int value) {
		this.interval = value;
	}

	public int getOccurs() {
		return occurs;
	}

	public void setOccurs(int value) {
		this.occurs = value;
	}

	DateTime getEndDateTime() {
		return endDateTime;
	}

	public java.util.Date getEndDate() {
		return DateTime.toJava(getEndDateTime());
	}

	void setEndDateTime(DateTime value) {
		value.CloneTo(endDateTime);
	}

	public void setEndDate(java.util.Date value) {
		setEndDateTime(DateTime.fromJava(value));
	}

	public int getWeekStart() {
		return weekStart;
	}

	public void setWeekStart(int value) {
		weekStart = value;
	}

	static RecurrenceRuleProperty convertYearly(YearlyRecurrencePattern yearlyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.YEARLY,
				yearlyPat.getOccurs());

		if (DateTime.op_GreaterThan(yearlyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setUntil(new ZonedDateTimeValue(yearlyPat.getEndDateTime().Clone(),
					true));

		if (yearlyPat.getInterval() > -1)
			value.setInterval(yearlyPat.getInterval());

		if (yearlyPat.getStartMonth() > -1)
			value.getByMonth().append(yearlyPat.getStartMonth());

		if (yearlyPat.getStartDayRaw() > -1) {
			int pos = 0;
			if (yearlyPat.getStartPosition() > -1) {
				if (yearlyPat.getStartPosition() == 5)
					pos = -1;
				else
					pos = yearlyPat.getStartPosition();
			}

			switch (yearlyPat.getStartDay()) {
			case 1:
				value.getByDay().append(new WeekdayRule(WeekdayRule.SUNDAY, pos));
				break;
			case 2:
				value.getByDay().append(new WeekdayRule(WeekdayRule.MONDAY, pos));
				break;
			case 3:
				value.getByDay().append(new WeekdayRule(WeekdayRule.TUESDAY, pos));
				break;
			case 4:
				value.getByDay().append(new WeekdayRule(WeekdayRule.WEDNESDAY, pos));
				break;
			case 5:
				value.getByDay().append(new WeekdayRule(WeekdayRule.THURSDAY, pos));
				break;
			case 6:
				value.getByDay().append(new WeekdayRule(WeekdayRule.FRIDAY, pos));
				break;
			case 7:
				value.getByDay().append(new WeekdayRule(WeekdayRule.SATURDAY, pos));
				break;
			case 8:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			case 9:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			case 10:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			}
		}

		if (yearlyPat.getStartOffset() > 0 && yearlyPat.getStartOffset() <= 31)
			value.getByMonthDay().append(yearlyPat.getStartOffset());
		value.setWeekStart(toWeekDay(yearlyPat.getWeekStart()).getDay());
		return new RecurrenceRuleProperty(value);
	}

	static RecurrenceRuleProperty convertMonthly(MonthlyRecurrencePattern monthlyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.MONTHLY,
				monthlyPat.getOccurs());

		if (DateTime.op_GreaterThan(monthlyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setUntil(new ZonedDateTimeValue(monthlyPat.getEndDateTime().Clone(),
					true));

		if (monthlyPat.getInterval() > -1)
			value.setInterval(monthlyPat.getInterval());

		monthlyPat.setWeekStart(1);

		if (monthlyPat.getStartOffset() > 0
				&& monthlyPat.getStartOffset() <= 31)
			value.getByMonthDay().append(monthlyPat.getStartOffset());

		if (monthlyPat.getStartDayRaw() > -1) {
			int pos = 0;
			if (monthlyPat.getStartPosition() > -1) {
				if (monthlyPat.getStartPosition() == 5)
					pos = -1;
				else
					pos = monthlyPat.getStartPosition();
			}
			switch (monthlyPat.getStartDay()) {
			case 1:
				value.getByDay().append(new WeekdayRule(WeekdayRule.SUNDAY, pos));
				break;
			case 2:
				value.getByDay().append(new WeekdayRule(WeekdayRule.MONDAY, pos));
				break;
			case 3:
				value.getByDay().append(new WeekdayRule(WeekdayRule.TUESDAY, pos));
				break;
			case 4:
				value.getByDay().append(new WeekdayRule(WeekdayRule.WEDNESDAY, pos));
				break;
			case 5:
				value.getByDay().append(new WeekdayRule(WeekdayRule.THURSDAY, pos));
				break;
			case 6:
				value.getByDay().append(new WeekdayRule(WeekdayRule.FRIDAY, pos));
				break;
			case 7:
				value.getByDay().append(new WeekdayRule(WeekdayRule.SATURDAY, pos));
				break;
			case 8:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			case 9:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			case 10:
				value.getByDay().clear();
				value.getByDay()
						.append(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getBySetPos()
							.append(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			}
		}

		value.setWeekStart(toWeekDay(monthlyPat.getWeekStart()).getDay());
		return new RecurrenceRuleProperty(value);
	}

	static RecurrenceRuleProperty convertWeekly(WeeklyRecurrencePattern weeklyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.WEEKLY,
				weeklyPat.getOccurs());

		if (DateTime.op_GreaterThan(weeklyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setUntil(new ZonedDateTimeValue(weeklyPat.getEndDateTime().Clone(),
					true));

		if (weeklyPat.getInterval() > -1)
			value.setInterval(weeklyPat.getInterval());

		if (weeklyPat.getStartDays() != null && Array.boxing(weeklyPat.getStartDays()).getLength() > 0) {
			for (int i = 0; i < Array.boxing(weeklyPat.getStartDays()).getLength(); i++) {
				switch (weeklyPat.getStartDays()[i]) {
				case 1:
					value.getByDay().append(WeekdayRule.SUNDAY);
					break;
				case 2:
					value.getByDay().append(WeekdayRule.MONDAY);
					break;
				case 3:
					value.getByDay().append(WeekdayRule.TUESDAY);
					break;
				case 4:
					value.getByDay().append(WeekdayRule.WEDNESDAY);
					break;
				case 5:
					value.getByDay().append(WeekdayRule.THURSDAY);
					break;
				case 6:
					value.getByDay().append(WeekdayRule.FRIDAY);
					break;
				case 7:
					value.getByDay().append(WeekdayRule.SATURDAY);
					break;
				case 8:
					value.getByDay().clear();
					value.getByDay()
							.append(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				case 9:
					value.getByDay().clear();
					value.getByDay()
							.append(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				case 10:
					value.getByDay().clear();
					value.getByDay()
							.append(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				}
			}
		}

		value.setWeekStart(toWeekDay(weeklyPat.getWeekStart()).getDay());
		return new RecurrenceRuleProperty(value);
	}

	static RecurrenceRuleProperty convertDaily(DailyRecurrencePattern dailyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.DAILY,
				dailyPat.getOccurs());
		value.setFrequency(PropertyValue.DAILY);

		if (!DateTime.equals(dailyPat.getEndDateTime(), DateTime.MinValue))
			value.setUntil(new ZonedDateTimeValue(
					dailyPat.getEndDateTime().Clone(), true));

		if (dailyPat.getInterval() > -1)
			value.setInterval(dailyPat.getInterval());

		value.setWeekStart(toWeekDay(dailyPat.getWeekStart()).getDay());
		return new RecurrenceRuleProperty(value);
	}

	private static WeekdayRule toWeekDay(int weekDay) {
		WeekdayRule retval;
		switch (weekDay) {
		case 1:
			retval = WeekdayRule.SUNDAY;
			break;
		case 2:
			retval = WeekdayRule.MONDAY;
			break;
		case 3:
			retval = WeekdayRule.TUESDAY;
			break;
		case 4:
			retval = WeekdayRule.WEDNESDAY;
			break;
		case 5:
			retval = WeekdayRule.THURSDAY;
			break;
		case 6:
			retval = WeekdayRule.FRIDAY;
			break;
		case 7:
			retval = WeekdayRule.SATURDAY;
			break;
		case 8:
			retval = new WeekdayRule(
					ResourceDecoder
							.decodeString(new byte[] {}), 0);
			break;
		case 9:
			retval = new WeekdayRule(
					ResourceDecoder
							.decodeString(new byte[] {}), 0);
			break;
		case 10:
			retval = new WeekdayRule(
					ResourceDecoder
							.decodeString(new byte[] {}), 0);
			break;
		default:
			retval = null;
			break;
		}

		return retval;
	}
}
