/*
 * Holds one user's availability: an identifier, calendar events and weekly working hours, plus a
 * time-zone bias and two daylight rules filled in package-internally. getWorkingHours(Date)
 * converts the date and delegates to computeWorkingRange. That method picks the matching weekday's
 * hours, shifts them by the bias and a daylight offset when both rules are set, and converts them
 * to local time. The rules and the bias must be set before ranges are requested, or no shift is
 * applied.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;

/**
 * Represents users availability interval.
 */
public final class ExchangeUserAvailability {
	private String user;
	private ExchangeCalendarEventCollection calendarAppointments = new ExchangeCalendarEventCollection();
	private ExchangeUserWorkingHoursCollection workingHours = new ExchangeUserWorkingHoursCollection();
	/**
	 * Used only together with endRule; if either is null, computeWorkingRange applies neither the
	 * bias nor the daylight offsets.
	 */
	private TimeZoneRule startRule;
	private TimeZoneRule endRule;
	/**
	 * Minutes added to both ends of the range before the daylight offset.
	 */
	private int bias;

	void setStartRule(TimeZoneRule value) {
		startRule = value;
	}

	void setEndRule(TimeZoneRule value) {
		endRule = value;
	}

	void setBias(int value) {
		bias = value;
	}

	/**
	 * Current user identifier.
	 */
	public String getUser() {
		return user;
	}

	void setUser(String value) {
		user = value;
	}

	/**
	 * Collection of user calendar events.
	 * 
	 * @see ExchangeCalendarEvent
	 */
	public ExchangeCalendarEventCollection getCalendarAppointments() {
		return calendarAppointments;
	}

	/**
	 * Collection of working hours of current user week;
	 * 
	 * @see ExchangeUserWorkingHours
	 */
	public ExchangeUserWorkingHoursCollection getWorkingHours() {
		return workingHours;
	}

	/**
	 * Builds the given day's working range from the first working-hours entry whose weekday
	 * matches day.
	 */
	DateRange computeWorkingRange(DateTime day) {
		ExchangeUserWorkingHours workDate = null;

		for (int i = 0; i < workingHours.size(); i++) {
			if (workingHours.get_Item(i).getDayOfWeek() == day.getDayOfWeek()) {
				workDate = workingHours.get_Item(i);
				break;
			}
		}

		// working hours in exchange could be stored not for each day
		if (workDate == null) {
			// This early return skips the local-time conversion below.
			return new DateRange();
		}

		DateRange workingRange = new DateRange();
		workingRange.setStartDateTime(new DateTime(day.getYear(), day.getMonth(), day.getDay(), workDate.getStartTimeSpan().getHours(), workDate.getStartTimeSpan().getMinutes(), workDate.getStartTimeSpan().getSeconds(), 1L));
		workingRange.setEndDateTime(new DateTime(day.getYear(), day.getMonth(), day.getDay(), workDate.getEndTimeSpan().getHours(), workDate.getEndTimeSpan().getMinutes(), workDate.getEndTimeSpan().getSeconds(), 1L));

		// if TimeZoneRule's initialized, apply bias and daylight offsets
		if (endRule != null && startRule != null) {
			// The bias is applied to both ends before the daylight comparisons, so those
			// comparisons use the shifted times.
			workingRange.setStartDateTime(workingRange.getStartDateTime().addMinutes(bias).Clone());
			workingRange.setEndDateTime(workingRange.getEndDateTime().addMinutes(bias).Clone());

			// If either computeDate throws, the catch leaves only the bias applied.
			try {
				DateTime daylightStart = startRule.computeDate(day.getYear()).Clone();
				DateTime daylightEnd = endRule.computeDate(day.getYear()).Clone();

				// The comparisons are strict. A start between daylightStart and daylightEnd gets
				// startRule's getStartYear() minutes; a start outside that window gets endRule's.
				// For example, with daylightStart in March and daylightEnd in November, a June
				// start takes startRule's value and a January start takes endRule's.
				if (DateTime.op_GreaterThan(workingRange.getStartDateTime(), daylightStart)) {
					if (DateTime.op_GreaterThan(daylightEnd, daylightStart) && DateTime.op_GreaterThan(workingRange.getStartDateTime(), daylightEnd)) {
						workingRange.setStartDateTime(workingRange.getStartDateTime().addMinutes(endRule.getStartYear()).Clone());
					} else {
						workingRange.setStartDateTime(workingRange.getStartDateTime().addMinutes(startRule.getStartYear()).Clone());
					}
				} else {
					// Handles a daylight window that wraps the year end (daylightEnd before
					// daylightStart). For example, with the window running from October to April,
					// a February start falls inside the window and takes startRule's value.
					if (DateTime.op_LessThan(daylightEnd, daylightStart) && DateTime.op_LessThan(workingRange.getStartDateTime(), daylightEnd)) {
						workingRange.setStartDateTime(workingRange.getStartDateTime().addMinutes(startRule.getStartYear()).Clone());
					} else {
						workingRange.setStartDateTime(workingRange.getStartDateTime().addMinutes(endRule.getStartYear()).Clone());
					}
				}

				// Same selection as for the start, done separately, so the two ends of one range
				// can get different offsets.
				if (DateTime.op_GreaterThan(workingRange.getEndDateTime(), daylightStart)) {
					if (DateTime.op_GreaterThan(daylightEnd, daylightStart) && DateTime.op_GreaterThan(workingRange.getEndDateTime(), daylightEnd)) {
						workingRange.setEndDateTime(workingRange.getEndDateTime().addMinutes(endRule.getStartYear()).Clone());
					} else {
						workingRange.setEndDateTime(workingRange.getEndDateTime().addMinutes(startRule.getStartYear()).Clone());
					}
				} else {
					if (DateTime.op_LessThan(daylightEnd, daylightStart) && DateTime.op_LessThan(workingRange.getEndDateTime(), daylightEnd)) {
						workingRange.setEndDateTime(workingRange.getEndDateTime().addMinutes(startRule.getStartYear()).Clone());
					} else {
						workingRange.setEndDateTime(workingRange.getEndDateTime().addMinutes(endRule.getStartYear()).Clone());
					}
				}
			} catch (InvalidOperationException e) {
			}
		}
		// convert utc to local
		workingRange.setStartDateTime(workingRange.getStartDateTime().toLocalTime().Clone());
		workingRange.setEndDateTime(workingRange.getEndDateTime().toLocalTime().Clone());

		return workingRange;
	}

	/**
	 * Gets working hours range for a specified day.
	 * Returned value in local time.
	 * 
	 * @param day The day.
	 * @return DateRange object in local time.
	 */
	public DateRange getWorkingHours(Date day) {
		// Delegates after converting the Date. The result is empty when no entry matches that
		// weekday.
		return computeWorkingRange(DateTime.fromJava(day));
	}
}
