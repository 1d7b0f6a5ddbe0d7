/*
 * Holds the common state of a recurrence pattern (an end date, an occurrence count, an interval
 * and a week start) for subclasses to build on. Each constructor first runs the no-argument one to
 * set defaults, then overrides only the end date or count it is given and, in the two-argument
 * forms, the interval.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

/**
 * Represents recurrence pattern for calendar item.
 * CalendarRecurrencePattern is specific pattern for calendar event
 */

@Deprecated public abstract class CalendarRecurrencePattern {
    int weekStart;
    int interval;
    int occurs;
    DateTime endDateTime = new DateTime();

    /**
     * Sets the defaults the chained constructors rely on for anything they do not set: count 0,
     * end date at DateTime.MinValue, interval -1 and week start 1.
     */
    protected CalendarRecurrencePattern() {
        this.occurs = 0;
        DateTime.MinValue.CloneTo(endDateTime);
        this.interval = -1;
        this.weekStart = 1;
    }

    CalendarRecurrencePattern(DateTime endTime) {
        this();
        endTime.CloneTo(endDateTime);
    }

    protected CalendarRecurrencePattern(Date endDate) {
        this(DateTime.fromJava(endDate));
    }

    protected CalendarRecurrencePattern(int occurs) {
        this();
        this.occurs = occurs;
    }

    /**
     * Chains through the end-date constructor, so the end date is copied in before the interval
     * replaces the default -1.
     */
    CalendarRecurrencePattern(DateTime endTime, int interval) {
        this(endTime.Clone());
        this.interval = interval;
    }

    protected CalendarRecurrencePattern(Date endDate, int interval) {
        this(DateTime.fromJava(endDate), interval);
    }

    protected CalendarRecurrencePattern(int occurs, int interval) {
        this(occurs);
        this.interval = interval;
    }

    //*************************************************
    // Properties
    //*************************************************

    /**
     * Gets interval.
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Sets interval.
     */
    public void setInterval(int value) {
        interval = value;
    }

    /**
     * Gets Occurs.
     */
    public int getOccurs() {
        return occurs;
    }

    /**
     * Sets Occurs.
     */
    public void setOccurs(int value) {
        occurs = value;
    }

    DateTime endDateTime() {
        return endDateTime;
    }

    /**
     * Returns end period.
     */
    public java.util.Date getEndDate() {
        return DateTime.toJava(endDateTime());
    }

    /**
     * Writes into the existing endDateTime object with CloneTo instead of reassigning the field,
     * so the reference created at construction is kept.
     */
    void setEndDateTime(DateTime value) {
        value.CloneTo(endDateTime);
    }

    /**
     * Sets end period.
     */
    public void setEndDate(java.util.Date value) {
        setEndDateTime(DateTime.fromJava(value));
    }

    /**
     * Gets first day of week.
     */
    public int getWeekStart() {
        return weekStart;
    }

    /**
     * Sets first day of week.
     */
    public void setWeekStart(int value) {
        weekStart = value;
    }
}
