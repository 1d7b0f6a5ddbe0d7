/*
 * Describes a relative yearly pattern through a day-of-week index, a DayOfWeekType and a
 * MonthNamesType. JAXB binds them through the fields, and the getters and setters read and write
 * those fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type RelativeYearlyRecurrencePatternType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeYearlyRecurrencePatternType")
public class RelativeYearlyRecurrencePatternType extends RecurrencePatternBaseType {
    /**
     * This class has no interval field, so the only data is the three enum values.
     */
    protected DayOfWeekIndexType dayOfWeekIndex;
    protected DayOfWeekType daysOfWeek;
    /**
     * Null until setMonth is called. A null month is left out of the marshalled XML.
     */
    protected MonthNamesType month;

    public DayOfWeekIndexType getDayOfWeekIndex() {
        return dayOfWeekIndex;
    }

    public DayOfWeekType getDaysOfWeek() {
        return daysOfWeek;
    }

    public MonthNamesType getMonth() {
        return month;
    }

    public void setDayOfWeekIndex(DayOfWeekIndexType value) {
        this.dayOfWeekIndex = value;
    }

    public void setMonth(MonthNamesType value) {
        this.month = value;
    }

    public void setDaysOfWeek(DayOfWeekType value) {
        this.daysOfWeek = value;
    }
}
