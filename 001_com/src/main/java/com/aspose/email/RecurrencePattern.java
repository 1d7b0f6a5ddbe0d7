/*
 * Holds the settings shared by recurrence patterns: end date, occurrence count, interval and week
 * start. It turns yearly, monthly, weekly and daily patterns into RecurrenceRule objects. Each
 * convert method seeds a PropertyValue with a kind token and the occurrence count. It adds the end
 * date only when one is set and the interval only when it is not -1, then adds that pattern's day,
 * month and offset data. Last, it sets the description from the week start through toWeekDay and
 * wraps the value in a RecurrenceRule. Every constructor chains to the no-argument one, so all
 * fields start from the same defaults before a given value is applied.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;

public abstract class RecurrencePattern {
	/**
	 * Numeric week-start code; toWeekDay maps it to the WeekdayRule whose unit becomes the rule
	 * description.
	 */
	int weekStart;
	/**
	 * Repeat interval; -1 means unset, and every convert method then skips setMaxAge.
	 */
	int interval;
	/**
	 * Occurrence count passed straight into the PropertyValue constructor by each convert method;
	 * 0 is the default.
	 */
	int occurs;
	/**
	 * Constructors and setEndDateTime copy values into this instance with CloneTo rather than
	 * replacing the reference; DateTime.MinValue marks that no end date is set.
	 */
	DateTime endDateTime = new DateTime();

	/**
	 * Defaults are no occurrence count, an end date at MinValue (read as unset), interval -1
	 * (unset) and week start 1.
	 */
	protected RecurrencePattern() {
		occurs = 0;
		DateTime.MinValue.CloneTo(endDateTime);
		interval = -1;
		weekStart = 1;
	}

	RecurrencePattern(DateTime endDate) {
		// Runs the defaults first, so interval and week start are set before the given end date
		// overwrites endDateTime.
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
		// Passes a clone of the end date on, and sets the interval only after the chained defaults
		// have put it at -1.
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

	/**
	 * Writes into the existing endDateTime, so getEndDateTime keeps returning the same object.
	 */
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

	/**
	 * Builds a yearly rule: the month goes into the rules list, the day and position into the
	 * body, and a day-of-month offset into the cookies list.
	 */
	static RecurrenceRule convertYearly(YearlyRecurrencePattern yearlyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.tokenSeptenary,
				yearlyPat.getOccurs());

		// The end date is written only when it is later than MinValue, so the default gives a rule
		// with no end.
		if (DateTime.op_GreaterThan(yearlyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setContent(new ZonedDateTimeValue(yearlyPat.getEndDateTime().Clone(),
					true));

		if (yearlyPat.getInterval() > -1)
			value.setMaxAge(yearlyPat.getInterval());

		if (yearlyPat.getStartMonth() > -1)
			value.getRules().tryAdd(yearlyPat.getStartMonth());

		// The day block is entered when rawStartDay is at least 0, but the switch reads
		// getStartDay; a code outside 1 to 10 adds nothing to the body.
		if (yearlyPat.rawStartDay() > -1) {
			// Position 5 becomes -1 and an unset position (-1) becomes 0; for example, position 2
			// gives pos 2 and position 5 gives pos -1.
			int pos = 0;
			if (yearlyPat.getStartPosition() > -1) {
				if (yearlyPat.getStartPosition() == 5)
					pos = -1;
				else
					pos = yearlyPat.getStartPosition();
			}

			// Day codes 1 to 7 each add one WeekdayRule, Unit0 to Unit6, carrying pos; for
			// example, day 3 with position 5 adds Unit2 with -1.
			switch (yearlyPat.getStartDay()) {
			case 1:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit0, pos));
				break;
			case 2:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit1, pos));
				break;
			case 3:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit2, pos));
				break;
			case 4:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit3, pos));
				break;
			case 5:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit4, pos));
				break;
			case 6:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit5, pos));
				break;
			case 7:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit6, pos));
				break;
			// Day codes 8 to 10 replace the whole body with one rule built from a decoded string
			// and position 0. The position goes into the flags list instead, with 5 mapped to -1.
			case 8:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			case 9:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			case 10:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (yearlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(yearlyPat.getStartPosition() == 5 ? -1
									: yearlyPat.getStartPosition());
				break;
			}
		}

		// Offsets outside 1 to 31, including 0, are dropped.
		if (yearlyPat.getStartOffset() > 0 && yearlyPat.getStartOffset() <= 31)
			value.getCookies().tryAdd(yearlyPat.getStartOffset());
		value.setDescription(toWeekDay(yearlyPat.getWeekStart()).getUnit());
		return new RecurrenceRule(value);
	}

	/**
	 * Works like convertYearly but uses another kind token and adds no month. The offset is added
	 * before the day block, and the block is guarded by getStartDay itself.
	 */
	static RecurrenceRule convertMonthly(MonthlyRecurrencePattern monthlyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.tokenSenary,
				monthlyPat.getOccurs());

		if (DateTime.op_GreaterThan(monthlyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setContent(new ZonedDateTimeValue(monthlyPat.getEndDateTime().Clone(),
					true));

		if (monthlyPat.getInterval() > -1)
			value.setMaxAge(monthlyPat.getInterval());

		// Sets the caller's pattern to week start 1 before it is read at the end, so the
		// description always comes from Unit0 whatever value was set earlier.
		monthlyPat.setWeekStart(1);

		if (monthlyPat.getStartOffset() > 0
				&& monthlyPat.getStartOffset() <= 31)
			value.getCookies().tryAdd(monthlyPat.getStartOffset());

		if (monthlyPat.getStartDay() > -1) {
			int pos = 0;
			if (monthlyPat.getStartPosition() > -1) {
				if (monthlyPat.getStartPosition() == 5)
					pos = -1;
				else
					pos = monthlyPat.getStartPosition();
			}
			switch (monthlyPat.getStartDay()) {
			case 1:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit0, pos));
				break;
			case 2:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit1, pos));
				break;
			case 3:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit2, pos));
				break;
			case 4:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit3, pos));
				break;
			case 5:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit4, pos));
				break;
			case 6:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit5, pos));
				break;
			case 7:
				value.getBody().addMeasure(new WeekdayRule(WeekdayRule.Unit6, pos));
				break;
			case 8:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			case 9:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			case 10:
				value.getBody().clear();
				value.getBody()
						.addMeasure(new WeekdayRule(
								ResourceDecoder
										.decodeString(new byte[] {}), 0));
				if (monthlyPat.getStartPosition() > -1)
					value.getFlags()
							.tryAdd(monthlyPat.getStartPosition() == 5 ? -1
									: monthlyPat.getStartPosition());
				break;
			}
		}

		value.setDescription(toWeekDay(monthlyPat.getWeekStart()).getUnit());
		return new RecurrenceRule(value);
	}

	/**
	 * Builds a weekly rule: each entry of getStartDays adds a WeekdayRule with no position, and
	 * codes outside 1 to 10 are ignored.
	 */
	static RecurrenceRule convertWeekly(WeeklyRecurrencePattern weeklyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.tokenQuinary,
				weeklyPat.getOccurs());

		if (DateTime.op_GreaterThan(weeklyPat.getEndDateTime(),
				DateTime.MinValue))
			value.setContent(new ZonedDateTimeValue(weeklyPat.getEndDateTime().Clone(),
					true));

		if (weeklyPat.getInterval() > -1)
			value.setMaxAge(weeklyPat.getInterval());

		// A null or empty day array leaves the body empty.
		if (weeklyPat.getStartDays() != null && Array.boxing(weeklyPat.getStartDays()).getLength() > 0) {
			for (int i = 0; i < Array.boxing(weeklyPat.getStartDays()).getLength(); i++) {
				switch (weeklyPat.getStartDays()[i]) {
				case 1:
					value.getBody().addMeasure(WeekdayRule.Unit0);
					break;
				case 2:
					value.getBody().addMeasure(WeekdayRule.Unit1);
					break;
				case 3:
					value.getBody().addMeasure(WeekdayRule.Unit2);
					break;
				case 4:
					value.getBody().addMeasure(WeekdayRule.Unit3);
					break;
				case 5:
					value.getBody().addMeasure(WeekdayRule.Unit4);
					break;
				case 6:
					value.getBody().addMeasure(WeekdayRule.Unit5);
					break;
				case 7:
					value.getBody().addMeasure(WeekdayRule.Unit6);
					break;
				// Codes 8 to 10 clear everything added so far, and later entries are appended
				// after them; for example, days {2, 8, 3} end as the decoded rule followed by
				// Unit2.
				case 8:
					value.getBody().clear();
					value.getBody()
							.addMeasure(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				case 9:
					value.getBody().clear();
					value.getBody()
							.addMeasure(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				case 10:
					value.getBody().clear();
					value.getBody()
							.addMeasure(new WeekdayRule(
									ResourceDecoder
											.decodeString(new byte[] {}), 0));
					break;
				}
			}
		}

		value.setDescription(toWeekDay(weeklyPat.getWeekStart()).getUnit());
		return new RecurrenceRule(value);
	}

	/**
	 * The daily rule carries only the count, end date, interval and description.
	 */
	static RecurrenceRule convertDaily(DailyRecurrencePattern dailyPat) {
		PropertyValue value = new PropertyValue(PropertyValue.tokenQuaternary,
				dailyPat.getOccurs());
		// Sets the kind token again through setValue, though the constructor already received it.
		value.setValue(PropertyValue.tokenQuaternary);

		// Unlike the other converters, this tests for inequality with MinValue rather than for
		// greater-than.
		if (!DateTime.equals(dailyPat.getEndDateTime(), DateTime.MinValue))
			value.setContent(new ZonedDateTimeValue(
					dailyPat.getEndDateTime().Clone(), true));

		if (dailyPat.getInterval() > -1)
			value.setMaxAge(dailyPat.getInterval());

		value.setDescription(toWeekDay(dailyPat.getWeekStart()).getUnit());
		return new RecurrenceRule(value);
	}

	/**
	 * Maps codes 1 to 7 to the shared constants Unit0 to Unit6, and 8 to 10 to a new rule from a
	 * decoded string with position 0. Any other code gives null, so the callers' getUnit call then
	 * throws NullPointerException.
	 */
	private static WeekdayRule toWeekDay(int weekDay) {
		WeekdayRule retval;
		switch (weekDay) {
		case 1:
			retval = WeekdayRule.Unit0;
			break;
		case 2:
			retval = WeekdayRule.Unit1;
			break;
		case 3:
			retval = WeekdayRule.Unit2;
			break;
		case 4:
			retval = WeekdayRule.Unit3;
			break;
		case 5:
			retval = WeekdayRule.Unit4;
			break;
		case 6:
			retval = WeekdayRule.Unit5;
			break;
		case 7:
			retval = WeekdayRule.Unit6;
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
