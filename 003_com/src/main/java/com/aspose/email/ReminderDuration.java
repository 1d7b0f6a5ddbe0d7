package com.aspose.email;

import com.aspose.email.system.TimeSpan;

public class ReminderDuration
{

	private TimeSpan timeSpan = new TimeSpan();
	private ReminderDuration()
	{ }

	ReminderDuration(TimeSpan ts)
	{
		ts.CloneTo(this.timeSpan);
	}

    /**
     * Initializes a new instance of the &lt;see cref="ReminderDuration"/&gt; class with a specified number of milliseconds.
     * @param milliseconds A double containing the number of milliseconds the duration represents.
     */
	public ReminderDuration(double milliseconds)
	{
		this(TimeSpan.fromMilliseconds(milliseconds));
	}

	ReminderDuration(IsoDuration duration)
	{
		if (duration.getWeeks() != 0)
		{
			this.timeSpan = new TimeSpan(duration.getWeeks() * 7, 0, 0, 0);
		}
		else
		{
			this.timeSpan = new TimeSpan(duration.getDays(), duration.getHours(), duration.getMinutes(), duration.getSeconds());
		}
	}

	TimeSpan getTimeSpan()
	{
		return this.timeSpan;
	}

    /**
     * Gets the duration in milliseconds.
     * @return double
     */
	public double getDuration()
	{
		return TimeSpan.toMilliseconds(this.getTimeSpan());
	}

	IsoDuration toIsoDuration()
	{
		int days = this.timeSpan.getDays();
		int hours = this.timeSpan.getHours();
		int minutes = this.timeSpan.getMinutes();
		int seconds = this.timeSpan.getSeconds();
		return new IsoDuration(days, hours, minutes, seconds);
	}

}
