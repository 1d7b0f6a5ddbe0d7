package com.aspose.email;

import com.aspose.email.system.TimeSpan;

/**
 Duration before the occurrence of reminder
 */
public class ReminderDuration {
	private TimeSpan duration = new TimeSpan();

	private ReminderDuration() {
	}

	ReminderDuration(TimeSpan duration) {
		duration.CloneTo(this.duration);
	}

	/**
	 Initializes a new instance of the ReminderDuration class.

	 @param milliseconds Duration in milliseconds.
	 */
	public ReminderDuration(double milliseconds) {
		this(TimeSpan.fromMilliseconds(milliseconds));
	}

	ReminderDuration(Duration2 duration) {
		if (duration.getWeeks() != 0)
			this.duration = new TimeSpan(duration.getWeeks() * 7, 0, 0, 0);
		else
			this.duration = new TimeSpan(duration.getDays(), duration.getHours(), duration.getMinutes(), duration.getSeconds());
	}

	TimeSpan getTimeSpan() {
		return duration;
	}

	/**
	 Gets number of milliseconds in the length of the duration.
	 @return Number of milliseconds in the length of the duration.
	 */
	public double getDuration() {
		return TimeSpan.toMilliseconds(getTimeSpan());
	}

	Duration2 toComponents() {
		int days = duration.getDays();
		int hours = duration.getHours();
		int minutes = duration.getMinutes();
		int seconds = duration.getSeconds();
		return new Duration2(days, hours, minutes, seconds);
	}
}
