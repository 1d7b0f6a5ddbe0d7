package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

/**
 * Base class of the recurrence patterns of a calendar item.
 */
public abstract class MapiCalendarRecurrencePattern
{
    private DateTime startDateTime = new DateTime();
    private DateTime endDateTime = new DateTime();
    private int frequency;
    private int patternType;
    private int calendarType;
    private int endType;
    private long occurrenceCount;
    private int weekStartDay;
    private final IGenericList<MapiCalendarExceptionInfo> exceptions = new List<MapiCalendarExceptionInfo>();
    private final IGenericList<DateTime> deletedInstanceDateTimes = new List<DateTime>();
    private final IGenericList<DateTime> modifiedInstanceDateTimes = new List<DateTime>();
    private boolean slidingFlag;

    abstract int getRecurrenceType();

    
    DateTime getStartDateTime()
    {
        return startDateTime;
    }
    
    /** 
     * Gets or sets the Start Date and Time of the recurring event.
     */
    public java.util.Date getStartDate()
    {
        return DateTime.toJava(this.getStartDateTime());
    }
    
    void setStartDateTime(DateTime value) {
        value.CloneTo(startDateTime);
    }

    /** 
     * Gets or sets the Start Date and Time of the recurring event.
     */
    public void setStartDate(java.util.Date value)
    {
        setStartDateTime(DateTime.fromJava(value));
    }
    
    DateTime getEndDateTime()
    {
        return endDateTime;
    }
    
    /** 
     * Gets or sets the End Date and Time of the recurring event.
     */
    public java.util.Date getEndDate()
    {
        return DateTime.toJava(this.getEndDateTime());
    }
    
    void setEndDateTime(DateTime value)
    {
        value.CloneTo(endDateTime);
    }

    /** 
     * Gets or sets the End Date and Time of the recurring event.
     */
    public void setEndDate(java.util.Date value)
    {
        setEndDateTime(DateTime.fromJava(value));
    }
    
    /** 
     * Gets or sets the Period.
     * Actual units depend on the subclass of this class.
     */
    public abstract long getPeriod();
    
    /** 
     * Sets the Period.
     */
    public abstract void setPeriod(long value);
    
    /** 
     * Gets {MapiCalendarRecurrenceFrequency} that specifies the frequency.
     */
    public int getFrequency()
    {
        return frequency;
    }
    
    /** 
     * Sets the frequency.
     */
    protected void setFrequency(int value)
    {
        frequency = value;
    }

    /** 
     * Gets <see DayOfWeek/> enum that represents the first day of the week of a recurring period.
     */
    public int getWeekStartDay()
    {
        return weekStartDay;
    }
    
    /** 
     * Sets <see DayOfWeek/> enum that represents the first day of the week of a recurring period.
     */
    public void setWeekStartDay(int value)
    {
        weekStartDay = value;
    }
    
    /** 
     * Gets the number of occurrence.
     */
    public long getOccurrenceCount()
    {
        return occurrenceCount;
    }
    
    /** 
     * Sets the number of occurrence.
     */
    public void setOccurrenceCount(long value)
    {
        occurrenceCount = value;
    }

    /** 
     * Gets the {MapiCalendarRecurrencePatternType/} value of the pattern type.
     */
    public int getPatternType()
    {
        return patternType;
    }
    
    /** 
     * Sets the pattern type.
     */
    public void setPatternType(int value)
    {
        patternType = value;
    }

    /** 
     * Gets the {MapiCalendarRecurrenceCalendarType/} value of the calendar type.
     */
    public int getCalendarType()
    {
        return calendarType;
    }

    /** 
     * Sets the calendar type.
     */
    public void setCalendarType(int value)
    {
        calendarType = value;
    }
    
    
    public int getEndType()
    {
        return endType;
    }
    
    public void setEndType(int value)
    {
        endType = value;
    }
    

    public boolean getSlidingFlag()
    {
        return slidingFlag;
    }
    
 
    public void setSlidingFlag(boolean value)
    {
        slidingFlag = value;
    }

    /** 
     * Gets zero or more {MapiCalendarExceptionInfo/} objects referenced by this property.
     * These structures hold data that pertains to the modification of an instance of a recurring event or to the
     * replacement of a recurring event instance by a one-time event.
     */
    public IGenericList<MapiCalendarExceptionInfo> getExceptions()
    {
        return exceptions;
    }
    
    
    
    IGenericList<DateTime> getDeletedInstanceDateTimes()
    {
        return deletedInstanceDateTimes;
    }
    
    /** 
     * Gets the original start dates of deleted instances of a recurring event.
     */
    public IGenericList<java.util.Date> getDeletedInstanceDates()
    {
    	return new DateTimeListWrapper(deletedInstanceDateTimes);
    }
    
    
    IGenericList<DateTime> getModifiedInstanceDateTimes()
    {
        return modifiedInstanceDateTimes;
    }
    
    /** 
     * Gets the original start dates of modified instances of a recurring event.
     */
    public IGenericList<java.util.Date> getModifiedInstanceDates()
    {
    	return new DateTimeListWrapper(modifiedInstanceDateTimes);
    }

    abstract void writeTo(BinaryReader reader);

    abstract PropertyValue toInternalPattern();
}
