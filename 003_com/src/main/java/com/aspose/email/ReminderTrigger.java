package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class ReminderTrigger
{
	private ReminderDuration duration = null;
	private DateTime dateTime = DateTime.MinValue.Clone();
	private int related = 0;

	private ReminderTrigger()
	{ }

	ReminderTrigger(ParsedTextValue value)
	{
		if (value.getParsed() != null)
		{
			this.duration = new ReminderDuration(value.getParsed());
			this.related = EncodedTextHeader.BLANK.isSameAs(value.findParameter(EncodedTextHeader.BLANK.getName())) ? ReminderRelated.End : ReminderRelated.Start;
		}
		else
		{
			value.getContent().getDateTime().CloneTo(this.dateTime);
		}
	}

	ReminderTrigger(DateTime value)
	{
		value.CloneTo(this.dateTime);
	}

     /**
     * Initializes a new instance of the &lt;see cref="ReminderTrigger"/&gt; class when the trigger type is "absolute".
     * @param dateTime A Date that represents a date and time.
     */
	public ReminderTrigger(java.util.Date dateTime)
	{
		this(DateTime.fromJava(dateTime));
	}

	/**
     * Initializes a new instance of the &lt;see cref="ReminderTrigger"/&gt; class when the trigger type is "relative".
     * @param duration A &lt;see cref="ReminderDuration"/&gt; that represents the length of time.
     * @param related An Integer that specifies how the reminder related to the calendar item.
     */
	public ReminderTrigger(ReminderDuration duration, int related)
	{
		this.duration = duration;
		this.related = related;
	}

     /**
     * Gets the length of time.
     * @return ReminderDuration
     */
	public ReminderDuration getDuration()
	{
		return this.duration;
	}
	/**
     * Sets the length of time.
     * @param value com.aspose.email.ReminderDuration
     */
	public void setDuration(ReminderDuration value)
	{
		this.duration = value;
		if (this.duration != null)
		{
			DateTime.MinValue.CloneTo(this.dateTime);
		}
	}

	DateTime getDateTimeValue()
	{
		return this.dateTime;
	}
	
	/**
     * Gets the authoritative Date that the reminder applies to when the date and time value type is absolute.
     * @return java.util.Date
     */
	public java.util.Date getDateTime()
	{
		return DateTime.toJava(this.getDateTimeValue());
	}

	void setDateTimeValue(DateTime value)
	{
		value.CloneTo(this.dateTime);
		if (DateTime.op_Inequality(this.dateTime, DateTime.MinValue))
		{
			this.duration =  null;
		}
	}

	/**
     * Sets the authoritative Date that the reminder applies to when the date and time value type is absolute.
     * @param value A Date.
     */
	public void setDateTime(java.util.Date value)
	{
		this.setDateTimeValue(DateTime.fromJava(value));
	}

    /**
     * Gets an Integer that represents how the reminder related to the calendar event.
     * @return int
     */
	public int getRelated()
	{
		return this.related;
	}
	
	/**
     * Sets an Integer that represents how the reminder related to the calendar event.
     * @param value An Integer.
     */
	public void setRelated(int value)
	{
		this.related = value;
	}

	ParsedTextValue toParsedTextValue()
	{
		ParsedTextValue result = new ParsedTextValue();
		if (this.duration !=  null)
		{
			result.setParsed(this.duration.toIsoDuration());
			if (this.getRelated() == ReminderRelated.Start)
			{
				result.getParameters().add(EncodedTextHeader.EMPTY);
			}
			else
			{
				result.getParameters().add(EncodedTextHeader.BLANK);
			}
			return result;
		}
		else if (DateTime.op_Inequality(this.dateTime, DateTime.MinValue))
		{
			ParsedContent content = new ParsedContent(this.dateTime.toUniversalTime().Clone(), true);
			return new ParsedTextValue(content);
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
	}

}
