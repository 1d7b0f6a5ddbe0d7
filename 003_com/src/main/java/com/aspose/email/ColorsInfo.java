package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.Date;

/** 
 This class represents updated colors container.
*/
public class ColorsInfo
{
	public static final String KIND = StringDecoder.decode(new byte[] {});

	/** 
	 Updated
	*/
	private DateTime updated = new DateTime();

	/** 
	 Calendar
	*/
	private Dictionary<String, Colors> calendar = new Dictionary<String, Colors>();

	/** 
	 Event
	*/
	private Dictionary<String, Colors> event = new Dictionary<String, Colors>();

	/** 
	 Initializes a new instance of the ColorsInfo class.
	*/
	public ColorsInfo()
	{
	}

	/** 
	 Initializes a new instance of the ColorsInfo class.
	*/
	ColorsInfo(DateTime updated, Dictionary<String, Colors> calendar, Dictionary<String, Colors> event)
	{
		updated.CloneTo(this.updated);
		if (calendar != null)
		{
			for (KeyValuePair<String, Colors> item : calendar )
			{
				this.calendar.addItem(item.getKey(), item.getValue());
			}
		}
		if (event != null)
		{
			for (KeyValuePair<String, Colors> item : event )
			{
				this.event.addItem(item.getKey(), item.getValue());
			}
		}
	}
	
	/** 
	 Initializes a new instance of the ColorsInfo class.
	*/
	public ColorsInfo(Date updated, Dictionary<String, Colors> calendar, Dictionary<String, Colors> event)
	{
	    this(DateTime.fromJava(updated), calendar, event);
	}
		
	/** 
	 Gets the last time this resource was updated, provided by the server.
	*/
	DateTime getUpdatedDateTime()
	{
		return this.updated;
	}
	
	/** 
	 Gets the last time this resource was updated, provided by the server.
	*/
	public java.util.Date getUpdated()
	{
	    return DateTime.toJava(this.getUpdatedDateTime());
	}
	
	/** 
	 Sets the last time this resource was updated, provided by the server.
	*/
	void setUpdatedDateTime(DateTime value)
	{
		value.CloneTo(updated);
	}
	
	/** 
	 Sets the last time this resource was updated, provided by the server.
	*/
	public void setUpdated(java.util.Date value)
	{
	    setUpdatedDateTime(DateTime.fromJava(value));
	}
	
	/** 
	 Gets the calendar colors container.
	*/
	public Dictionary<String, Colors> getCalendar()
	{
		return this.calendar;
	}
	
	/** 
	 Gets the event colors container.
	*/
	public Dictionary<String, Colors> getEvent()
	{
		return this.event;
	}
}
