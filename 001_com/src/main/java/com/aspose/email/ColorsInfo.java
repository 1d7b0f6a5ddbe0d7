package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

/**
 Represents an instance of ColorsInfo.
 
*/
public class ColorsInfo 
{
	/**
	 The kind description
	*/
	public static final String KIND = ResourceDecoder.decodeString(new byte[]{});

	private DateTime updated = new DateTime();
	/**
	 Gets or Sets the <strong>j:updated</strong>
	 
	*/
	public java.util.Date getUpdated()
	{
		return DateTime.toJava(getUpdatedDateTime());
	}
	
	/**
	 Gets or Sets the <strong>j:updated</strong>
	 
	*/
	public void setUpdated(java.util.Date value)
	{
		setUpdatedDateTime(DateTime.fromJava(value));
	}
	
	DateTime getUpdatedDateTime()
	{
		return updated;
	}
	
	void setUpdatedDateTime(DateTime value)
	{
		value.CloneTo(updated);
	}
	
	private Dictionary<String, Colors> calendar = new Dictionary<String, Colors>();
	/**
	 Gets the <strong>j:calendar</strong>
	 
	*/
	public Dictionary<String, Colors> getCalendar()
	{
		return calendar;
	}
	
	private Dictionary<String, Colors> event = new Dictionary<String, Colors>();
	/**
	 Gets the <strong>j:event</strong>
	 
	*/
	public Dictionary<String, Colors> getEvent()
	{
		return event;
	}
	
	/**
	 Initializes a new instance of the ColorsInfo class
	 
	*/
	public ColorsInfo() {
	}
	
	ColorsInfo(DateTime updated, Dictionary<String, Colors> calendar, Dictionary<String, Colors> eventColors)
	{
		updated.CloneTo(this.updated);
		if (calendar != null) {
			for (KeyValuePair<String, Colors> item : calendar) {
				this.calendar.addItem(item.getKey(), item.getValue());
			}
		}

		if (eventColors != null) {
			for (KeyValuePair<String, Colors> item : eventColors) {
				this.event.addItem(item.getKey(), item.getValue());
			}
		}
	}

	/**
	 Initializes a new instance of the ColorsInfo class
	 
	*/
public ColorsInfo(java.util.Date updated, Dictionary<String, Colors> calendar, Dictionary<String, Colors> eventColors)
	{
		this(DateTime.fromJava(updated), calendar, eventColors);
		
	}
}
