/*
 * Describes a yearly recurrence on a fixed date. It holds a day number and a month enum next to
 * the inherited pattern data, each with a getter and a setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type AbsoluteYearlyRecurrencePatternType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbsoluteYearlyRecurrencePatternType")
public class AbsoluteYearlyRecurrencePatternType extends RecurrencePatternBaseType {
    /**
     * Plain int, so it reads 0 until set, while month, being an object, stays null until set.
     */
    protected int dayOfMonth;
    protected MonthNamesType month;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public MonthNamesType getMonth() {
        return month;
    }

    public void setMonth(MonthNamesType value) {
        this.month = value;
    }

    public void setDayOfMonth(int value) {
        this.dayOfMonth = value;
    }
}
