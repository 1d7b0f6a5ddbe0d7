/*
 * Describes a relative monthly pattern through a day-of-week index, a DayOfWeekType and an
 * interval. All three are bound by JAXB directly and exposed through plain getters and setters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type RelativeMonthlyRecurrencePatternType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeMonthlyRecurrencePatternType")
public class RelativeMonthlyRecurrencePatternType extends RecurrencePatternBaseType {
    /**
     * The enum fields are null until set, and a null field is left out when marshalling.
     */
    protected DayOfWeekIndexType dayOfWeekIndex;
    protected DayOfWeekType daysOfWeek;
    protected int interval;

    public DayOfWeekIndexType getDayOfWeekIndex() {
        return dayOfWeekIndex;
    }

    public DayOfWeekType getDaysOfWeek() {
        return daysOfWeek;
    }

    public int getInterval() {
        return interval;
    }

    public void setDayOfWeekIndex(DayOfWeekIndexType value) {
        this.dayOfWeekIndex = value;
    }

    public void setInterval(int value) {
        this.interval = value;
    }

    public void setDaysOfWeek(DayOfWeekType value) {
        this.daysOfWeek = value;
    }
}
