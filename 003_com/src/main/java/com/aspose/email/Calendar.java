/*
 * Stores a calendar's summary, description, location and time zone text on top of a base object
 * that keeps kind, uid and name. Every public constructor ends up in the package-private one,
 * which also takes the kind, and fills the missing arguments with null. toString returns the text
 * that CalendarFormatter produces for this object.
 */
package com.aspose.email;

/** 
 Represents a calendar object.
*/
public class Calendar extends BaseDataObject
{		
	/**
	 * Every public constructor passes this kind to the base class, while the package-private
	 * constructor accepts any kind.
	 */
	public final static String CALENDAR_KIND = StringDecoder.decode(new byte[]{});
	private String summary;
	private String description;
	private String location;
	private String timeZone;
		
	public Calendar()
	{
		super(CALENDAR_KIND);
	}	
	
	public Calendar(String summary)
	{
		this((String)null, (String)null, summary, (String)null, (String)null, (String)null);
	}
	

	public Calendar(String uid, String summary)
	{
		this(uid, (String)null, summary, (String)null, (String)null, (String)null);
	}
	

	/**
	 * Unlike the two-argument form, this one takes no uid, so both uid and name stay null.
	 */
	public Calendar(String summary, String description, String location, String timeZone)
	{
		this((String)null, (String)null, summary, description, location, timeZone);
	}
	

	public Calendar(String uid, String summary, String description, String location, String timeZone)
	{
		this(uid, (String)null, summary, description, location, timeZone);
	}
	

	public Calendar(String uid, String name, String summary, String description, String location, String timeZone)
	{
		this(uid, name, CALENDAR_KIND, summary, description, location, timeZone);
	}

    Calendar(String uid, String name, String kind, String summary, String description, String location,
            String timeZone) {
        super(kind, uid, name);
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.timeZone = timeZone;
    } 
	/** 
	 Summary text.
	*/
	public String getSummary()
	{
		return summary;
	}
	public void setSummary(String value)
	{
		summary = value;
	}
	
	/** 
	 Description text.
	*/
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String value)
	{
		description = value;
	}

	/** 
	 Location text.
	*/
	public String getLocation()
	{
		return location;
	}
	public void setLocation(String value)
	{
		location = value;
	}	
	
	/** 
	 Time zone.
	*/	
	public String getTimeZone(){
		return this.timeZone;
	}
	
	public void setTimeZone(String value){
		this.timeZone = value;
	}	

	/** 
	 Returns the object's text definition.
	*/
	@Override
	public String toString()
	{
		// A new formatter is built on every call.
		return new CalendarFormatter().format(this);
	}
}
