package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;

/**
* The ReminderTrigger class defines when the reminder alarm triggers.
*/
public class ReminderTrigger
{
	private ReminderDuration duration = null;
	private DateTime rawDateTime = (DateTime.MinValue).Clone();

   private int related = ReminderRelated.Start;
	DateTime getRawDateTime()
	{
		return rawDateTime;
	}

	/**
	 * Private constructor.
	 */
	private ReminderTrigger() {
	}

	ReminderTrigger(ParsedHeaderValue parsedHeaderValue)
	{
		if (parsedHeaderValue.getParsedValue() != null)
		{
			this.duration = new ReminderDuration(parsedHeaderValue.getParsedValue());
			this.related = LabelValue.ALTERNATE.isSameAs(parsedHeaderValue.findAttribute(LabelValue.ALTERNATE.getName())) ? ReminderRelated.End : ReminderRelated.Start;
		}
		else
		{
			parsedHeaderValue.getValue6().getDate().CloneTo(/*ref*/rawDateTime);
		}
	}

	ReminderTrigger(DateTime dt)
	{
		dt.CloneTo(/*ref*/this.rawDateTime);
	}
	public ReminderTrigger(java.util.Date date)
	{
		this(DateTime.fromJava(date));
	}

	/**
	 * Creates a new trigger with the set properties
	 * param duration Amount of time before or after the event to trigger the
	 * event.
	 * param related If related is set to start, the alarm is triggered relative
	 * to the start of the event. Otherwise it will be triggered relative to the
	 * end.
	 */
	public ReminderTrigger(ReminderDuration duration, int related)
	{
		this.duration = duration;
		this.related = related;
	}

	/**
	 * The duration of time before the scheduled time when the alarm will trigger.
	 * Can be null.
	 */
	public ReminderDuration getDuration()
	{
		return duration;
	}

	public void setDuration(ReminderDuration value)
	{
		duration = value;
		if (this.duration != null)
		{
			(DateTime.MinValue).CloneTo(/*ref*/this.rawDateTime);
		}
	}

	public java.util.Date getDateTime()
	{
		return DateTime.toJava(getRawDateTime());
	}

	void setRawDateTime(DateTime value)
	{
		value.CloneTo(/*ref*/this.rawDateTime);

		if (DateTime.op_Inequality(this.rawDateTime, DateTime.MinValue))
		{
			// if raw date time is given, we clear duration
			this.duration = null;
		}
	}
	public void setDateTime(java.util.Date date)
	{
		this.setRawDateTime(DateTime.fromJava(date));
	}
	/**
	 * If related is set to start, the alarm is triggered relative to the start of
	 * the event. Otherwise it will be triggered relative to the end.
	 */
	public int getRelated()
	{
		return related;
	}

	public void setRelated(int value)
	{
		related = value;
	}

	ParsedHeaderValue toMapiReminder()
	{
		ParsedHeaderValue parsedHeaderValue = new ParsedHeaderValue();
		if (this.duration != null)
		{
			parsedHeaderValue.setParsedValue(this.duration.toComponents());
			if (this.related == ReminderRelated.Start)
			{
				parsedHeaderValue.getAttributes().replace(LabelValue.DEFAULT);
			}
			else
			{
				parsedHeaderValue.getAttributes().replace(LabelValue.ALTERNATE);
			}
		}
		else
		{
			if (DateTime.op_Inequality(this.rawDateTime, DateTime.MinValue))
			{
				ZonedDateTimeValue zonedDateTimeValue = new ZonedDateTimeValue(this.rawDateTime.toUniversalTime().Clone(), true);
				parsedHeaderValue = new ParsedHeaderValue(zonedDateTimeValue);
			}
			else
			{
				throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
			}
		}

		return parsedHeaderValue;
	}
}
