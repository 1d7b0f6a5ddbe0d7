package com.aspose.email;

import com.aspose.email.system.collections.generic.KeyValuePair;

/**
* Represents extended Google calendar object
*/
public class ExtendedCalendar extends Calendar
{
    public static final String EXTENDED_CALENDAR_KIND = StringDecoder.decode(new byte[]{});
    public static final String LIST_KIND = StringDecoder.decode(new byte[]{});
    private String summaryOverride;
    private String colorId;
    private String backgroundColor;
    private String foregroundColor;
    private boolean hidden;
    private boolean selected;
    private int accessRole;
    private KeyValuePair<Integer, Integer>[] defaultReminders = new KeyValuePair[0];
    private KeyValuePair<Integer, Integer>[] notificationSettings = new KeyValuePair[0];
    private boolean primary;

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    */
    public ExtendedCalendar()
    {
        this(null, null, null, null, null, null, null, null, null, null, false, false, 0, null, false);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param location Geographic location of the event as free-form text.
    */
    public ExtendedCalendar(String location)
    {
        this(null, null, location, null, null, null, null, null, null, null, false, false, 0, null, false);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param summary Calendar name.
    * @param location Geographic location of the event as free-form text.
    */
    public ExtendedCalendar(String summary, String location)
    {
        this(summary, null, location, null, null, null, null, null, null, null, false, false, 0, null, false);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param description Calendar description.
    * @param location Geographic location of the event as free-form text.
    * @param href URI of calendar item.
    * @param uid UID of calendar item.
    */
    public ExtendedCalendar(String location, String description, String href, String uid)
    {
        this(null, null, location, description, href, uid, null, null, null, null, false, false, 0, null, false);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param summary Calendar name.
    * @param location Geographic location of the event as free-form text.
    * @param description Calendar description.
    * @param href URI of calendar item.
    * @param uid UID of calendar item.
    */
    public ExtendedCalendar(String summary, String location, String description, String href, String uid)
    {
        this(summary, null, location, description, href, uid, null, null, null, null, false, false, 0, null, false);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param uid UID of calendar item.
    * @param summary Calendar name.
    * @param description Calendar description.
    * @param location Geographic location of the event as free-form text.
    * @param timeZone Time zone of the calendar.
    * @param summaryOverride Summary of calendar item.
    * @param colorId ID of calendar item.
    * @param backgroundColor Background color of calendar item.
    * @param foregroundColor Foreground color of calendar item.
    * @param hidden Is calendar item hidden.
    * @param selected Is calendar item selected.
    * @param accessRole Access role.
    * @param defaultReminders Default reminders set.
    * @param primary Is calendar primary.
    */
    public ExtendedCalendar(String uid, String summary, String description, String location, String timeZone, String summaryOverride, String colorId, String backgroundColor, String foregroundColor, boolean hidden, boolean selected, int accessRole, KeyValuePair<Integer, Integer>[] defaultReminders, boolean primary)
    {
        this(uid, null, summary, description, location, timeZone, summaryOverride, colorId, backgroundColor, foregroundColor, hidden, selected, accessRole, defaultReminders, primary);
    }

    /**
    * Initializes a new instance of the ExtendedCalendar class.
    * 
    * @param uid UID of calendar item.
    * @param summary Calendar name.
    * @param description Calendar description.
    * @param location Geographic location of the event as free-form text.
    * @param timeZone Time zone of the calendar.
    * @param summaryOverride Summary of calendar item.
    * @param colorId ID of calendar item.
    * @param backgroundColor Background color of calendar item.
    * @param foregroundColor Foreground color of calendar item.
    * @param hidden Is calendar item hidden.
    * @param selected Is calendar item selected.
    * @param accessRole Access role.
    * @param defaultReminders Default reminders set.
    * @param primary Is calendar primary.
    */
    public ExtendedCalendar(String uid, String name, String summary, String description, String location, String timeZone, String summaryOverride, String colorId, String backgroundColor, String foregroundColor, boolean hidden, boolean selected, int accessRole, KeyValuePair<Integer, Integer>[] defaultReminders, boolean primary)
    {
        super(uid, name, EXTENDED_CALENDAR_KIND, summary, description, location, timeZone);
        this.summaryOverride = summaryOverride;
        this.colorId = colorId;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.hidden = hidden;
        this.selected = selected;
        this.accessRole = accessRole;
        this.defaultReminders = defaultReminders;
        this.primary = primary;
    }

    /**
    * Gets a title of the calendar item.
    */
    public String getSummaryOverride()
    {
        return this.summaryOverride;
    }

    /**
    * Sets a title of the calendar item.
    */
    public void setSummaryOverride(String value)
    {
        this.summaryOverride = value;
    }

    /**
    * Gets a color ID of the calendar item.
    */
    public String getColorId()
    {
        return this.colorId;
    }

    /**
    * Sets a color ID of the calendar item.
    */
    public void setColorId(String value)
    {
        this.colorId = value;
    }

    /**
    * Gets a background color of the calendar item.
    */
    public String getBackgroundColor()
    {
        return this.backgroundColor;
    }

    /**
    * Sets a background color of the calendar item.
    */
    public void setBackgroundColor(String value)
    {
        this.backgroundColor = value;
    }

    /**
    * Gets a foreground color of the calendar item.
    */
    public String getForegroundColor()
    {
        return this.foregroundColor;
    }

    /**
    * Sets a foreground color of the calendar item.
    */
    public void setForegroundColor(String value)
    {
        this.foregroundColor = value;
    }

    /**
    * Gets a value indicating whether the calendar list item is hidden or not.
    */
    public boolean getHidden()
    {
        return this.hidden;
    }

    /**
    * Sets a value indicating whether the calendar list item is hidden or not.
    */
    public void setHidden(boolean value)
    {
        this.hidden = value;
    }

    /**
    * Gets a value indicating whether the calendar list item is selected or not.
    */
    public boolean getSelected()
    {
        return this.selected;
    }

    /**
    * Sets a value indicating whether the calendar list item is selected or not.
    */
    public void setSelected(boolean value)
    {
        this.selected = value;
    }

    /**
    * Gets an the effective access role that the authenticated user has on the calendar.
    */
    public int getAccessRole()
    {
        return this.accessRole;
    }

    void setAccessRole(int value)
    {
        this.accessRole = value;
    }

    /**
    * Gets the default reminders that the authenticated user has for this calendar.
    */
    public KeyValuePair<Integer, Integer>[] getDefaultReminders()
    {
        return this.defaultReminders;
    }

    /**
    * Sets the default reminders that the authenticated user has for this calendar.
    */
    public void setDefaultReminders(KeyValuePair<Integer, Integer>[] value)
    {
        this.defaultReminders = value;
    }

    /**
    * Gets the calendar notifications for this resource.
    */
    public KeyValuePair<Integer, Integer>[] getNotificationSettings()
    {
        return this.notificationSettings;
    }

    /**
    * Sets the calendar notifications for this resource.
    */
    public void setNotificationSettings(KeyValuePair<Integer, Integer>[] value)
    {
        this.notificationSettings = value;
    }

    /**
    * Gets a value indicating whether the calendar is the primary calendar of the authenticated user.
    */
    public boolean getPrimary()
    {
        return this.primary;
    }

    /**
    * Sets a value indicating whether the calendar is the primary calendar of the authenticated user.
    */
    public void setPrimary(boolean value)
    {
        this.primary = value;
    }

    /**
    * Creates a string representation of this object.
    * 
    * @return A string representation of value of this object.
    */
    @Override
    public String toString()
    {
        ExtendedCalendarFormatter writer = new ExtendedCalendarFormatter();
        return writer.format(this);
    }

}
