/*
 * JAXB binding for a weekly recurrence that adds days of the week, a first day and an interval to
 * the base recurrence type. Unannotated fields bind as elements named after each field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type WeeklyRecurrencePatternType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeeklyRecurrencePatternType")
public class WeeklyRecurrencePatternType extends RecurrencePatternBaseType {
    protected java.util.List<DayOfWeekType> daysOfWeek;
    protected DayOfWeekType firstDayOfWeek;
    /**
     * Primitive, so an absent element leaves 0 rather than null.
     */
    protected int interval;

    public java.util.List<DayOfWeekType> getDaysOfWeek() {
        // Created on first call so callers never see null; the live list is returned, and adding
        // to it is the only way to set days.
        if (daysOfWeek == null) {
            daysOfWeek = new java.util.ArrayList<DayOfWeekType>();
        }
        return this.daysOfWeek;
    }

    public DayOfWeekType getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }
}
