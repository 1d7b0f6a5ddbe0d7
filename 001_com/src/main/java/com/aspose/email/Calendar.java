/*
 * Holds a calendar's summary, description, location and time zone on top of BaseDataObject, which
 * receives the kind, uid and prodId. Each public constructor except the no-argument one chains to
 * the package-private one, passing null for any value not given and CALENDAR_KIND as the kind.
 * toString formats the object through HeaderDateFormatter.
 */
package com.aspose.email;

public class Calendar extends BaseDataObject
{
	/**
	 * This is the kind passed to the base class by every public constructor.
	 */
	public static final String CALENDAR_KIND =
		ResourceDecoder.decodeString(new byte[]{});

	private String summary;
	private String description;
	private String location;
	private String timeZone;

	public Calendar()
	{
		// Sets only the kind, so summary, description, location and time zone stay null.
		super(CALENDAR_KIND);
	}

	public Calendar(String summary)
	{
		this(null, null, summary, null, null, null);
	}

	public Calendar(String uid, String summary)
	{
		this(uid, null, summary, null, null, null);
	}

	public Calendar(String summary, String description, String location, String timeZone)
	{
		this(null, null, summary, description, location, timeZone);
	}

	public Calendar(String uid, String summary, String description, String location, String timeZone)
	{
		this(uid, null, summary, description, location, timeZone);
	}

	public Calendar(String uid, String prodId, String summary, String description, String location, String timeZone)
	{
		this(uid, prodId, CALENDAR_KIND, summary, description, location, timeZone);
	}

	/**
	 * Lets code in the package use a kind other than CALENDAR_KIND.
	 */
	Calendar(String uid, String prodId, String kind, String summary, String description, String location, String timeZone)
	{
		super(kind, uid, prodId);
		this.summary = summary;
		this.description = description;
		this.location = location;
		this.timeZone = timeZone;
	}

	public String getSummary()
	{
		return this.summary;
	}

	public void setSummary(String value)
	{
		this.summary = value;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String value)
	{
		this.description = value;
	}

	public String getLocation()
	{
		return this.location;
	}

	public void setLocation(String value)
	{
		this.location = value;
	}

	public String getTimeZone()
	{
		return this.timeZone;
	}

	public void setTimeZone(String value)
	{
		this.timeZone = value;
	}

	@Override
	public String toString()
	{
		return (new HeaderDateFormatter()).formatDate(this);
	}
}
