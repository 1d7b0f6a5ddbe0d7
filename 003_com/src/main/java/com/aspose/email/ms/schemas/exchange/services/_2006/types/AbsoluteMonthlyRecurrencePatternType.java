/*
 * Describes a monthly recurrence on a fixed day number. It stores the day of month and the month
 * interval next to the inherited pattern data, and each one has its own getter and setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type AbsoluteMonthlyRecurrencePatternType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbsoluteMonthlyRecurrencePatternType")
public class AbsoluteMonthlyRecurrencePatternType extends RecurrencePatternBaseType {
    /**
     * Plain int, so it reads 0 until it is set or unmarshalled; the setter stores whatever value
     * it is given.
     */
    protected int dayOfMonth;
    protected int interval;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }

    public void setDayOfMonth(int value) {
        this.dayOfMonth = value;
    }
}
