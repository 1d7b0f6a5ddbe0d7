package com.aspose.email;

import com.aspose.email.system.collections.generic.KeyValuePair;

/**
 * Represents an extended calendar.
 */
public class ExtendedCalendar extends Calendar
{
    public static final String EXTENDED_CALENDAR_KIND = ResourceDecoder.decodeString(new byte[] {});

    /**
    The value for @*kind* field in calendar.
    */
    public static final String LIST_KIND = ResourceDecoder.decodeString(new byte[] {});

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
    Initializes a new instance of this class.
*/
    public ExtendedCalendar()
    {
        this(null, null, null,
                null, null, null,
                null, null, null,
                null, false, false,
                0, null, false);
    }
/**
    Initializes a new instance of this class.
    @param uid A string that is passed to the calendar as its third value.
*/    
    public ExtendedCalendar(String uid)
    {
        this(null, null, uid,
                null, null, null,
                null, null, null,
                null, false, false,
                0, null, false);
    }
/**
  Initializes a new instance of this class.
*/
    public ExtendedCalendar(String uid, String name)
    {
        this(uid, null, name,
                null, null, null,
                null, null, null,
                null, false, false,
                0, null, false);
    }
/**
  Initializes a new instance of this class.
*/
    public ExtendedCalendar(String uid, String name, String summary, String location)
    {
        this(null, null, uid,
                name, summary, location,
                null, null, null,
                null, false, false,
                0, null, false);
    }
/**
  Initializes a new instance of this class.
*/
    public ExtendedCalendar(String uid, String name, String summary, String location, String start )
    {
        this(uid, null, name,
                summary, location, start,
                null, null, null,
                null, false, false,
                0, null, false);
    }
/**
  Initializes a new instance of this class.
@param hidden Whether the calendar is hidden.
@param selected Whether the calendar is selected.
@param accessRole The access role to the calendar.
@param defaultReminders The default reminders of the calendar.
@param primary Whether this is the primary calendar.
*/
    public ExtendedCalendar(String uid, String summary, String description, String location, String timeZone, String summaryOverride,
                            String colorId, String backgroundColor, String foregroundColor, boolean hidden, boolean selected, int accessRole,
                            KeyValuePair<Integer,Integer>[] defaultReminders, boolean primary)
    {
        this(uid, null, summary, description, location, timeZone, summaryOverride,
                colorId, backgroundColor, foregroundColor, hidden, selected, accessRole,
                defaultReminders, primary);
    }
/**
  Initializes a new instance of this class.
@param summaryOverride Specifies the summary override of the Calendar.
@param colorId Specifies the color id associated with this calendar.
@param backgroundColor Specifies the background color associated with this calendar.
@param foregroundColor Specifies the foreground color associated with this calendar.
@param hidden Whether the calendar is hidden.
@param selected Whether the calendar is selected.
@param accessRole The access role to the calendar.
@param defaultReminders The default reminders of the calendar.
@param primary Whether this is the primary calendar.
*/
    public ExtendedCalendar(String uid, String name,  String summary, String description, String location, String timeZone,
                            String summaryOverride, String colorId, String backgroundColor, String foregroundColor, boolean hidden,
                            boolean selected, int accessRole, KeyValuePair<Integer,Integer>[] defaultReminders, boolean primary)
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
    Gets the summary override of the calendar.
*/
    public String getSummaryOverride()
    {
        return summaryOverride;
    }
    /**
    Sets the summary override of the calendar.
     * @see ExtendedCalendar#getSummaryOverride()
*/
    public void setSummaryOverride(String value)
    {
        summaryOverride = value;
    }
    /**
    Gets the color id of the calendar.
*/
    public String getColorId()
    {
        return colorId;
    }
    /**
    Sets the color id of the calendar.
 * @see ExtendedCalendar#getColorId()
*/
    public void setColorId(String value)
    {
        colorId = value;
    }
/**
     Gets the background color associated with this calendar.
*/
    public String getBackgroundColor()
    {
        return backgroundColor;
    }
    /**
    Sets the background color associated with this calendar.
 * @see ExtendedCalendar#getBackgroundColor()
 */
    public void setBackgroundColor(String value)
    {
        backgroundColor = value;
    }
/**
    Gets the foreground color associated with this calendar.
*/
    public String getForegroundColor()
    {
        return foregroundColor;
    }
    /**
    Sets the foreground color associated with this calendar.
    @see ExtendedCalendar#getForegroundColor()
*/
    public void setForegroundColor(String value)
    {
        foregroundColor = value;
    }
/**
    Gets the attribute that determines whether the calendar is hidden.
*/
    public boolean getHidden()
    {
        return hidden;
    }
    /**
  Sets the attribute that determines whether the calendar is hidden.
  @see ExtendedCalendar#getHidden()
*/
    public void setHidden(boolean value)
    {
        hidden = value;
    }
/**
    Gets the attribute that determines whether the calendar is selected.
*/
    public boolean getSelected()
    {
        return selected;
    }
    /**
    Sets the attribute that determines whether the calendar is selected.
    @see ExtendedCalendar#getSelected()
*/
    public void setSelected(boolean value)
    {
        selected = value;
    }
/**
    Gets the access role to the calendar.
*/
    public int getAccessRole()
    {
        return accessRole;
    }
    /**
     Sets the access role to the calendar.
        @see ExtendedCalendar#getAccessRole()
     */
    void setAccessRole(int value)
    {
        accessRole = value;
    }
/**
    Gets the default reminders of the calendar.
*/
    public KeyValuePair<Integer,Integer>[] getDefaultReminders()
    {
        return defaultReminders;
    }
    /**
    Sets the default reminders of the calendar.
    @see ExtendedCalendar#getDefaultReminders()
*/
    public void setDefaultReminders(KeyValuePair<Integer,Integer>[] value)
    {
        defaultReminders = value;
    }
/**
    Gets the notificationSettings of the calendar
*/
    public KeyValuePair<Integer,Integer>[] getNotificationSettings()
    {
        return notificationSettings;
    }
    /**
    Sets the notificationSettings of the calendar
    @see ExtendedCalendar#getNotificationSettings()
 */
    public void setNotificationSettings(KeyValuePair<Integer,Integer> [] value)
    {
        notificationSettings = value;
    }
/**
    Gets the attribute that determines whether this calendar is the primary calendar.
*/
    public boolean getPrimary()
    {
        return primary;
    }
    /**
    Sets the attribute that determines whether this calendar is the primary calendar.
    @see ExtendedCalendar#getPrimary()
*/
    public void setPrimary(boolean value)
    {
        primary = value;
    }

    @Override
    public String toString()
    {
        return new CalendarWriter().serializeExtendedCalendar(this);
    }
}
