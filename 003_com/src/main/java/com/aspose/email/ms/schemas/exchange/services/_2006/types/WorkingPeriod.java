/*
 * JAXB binding for one working period: the days it covers and start and end times in minutes.
 * Fields bind by field access; the int times read 0 when their elements are absent, and
 * getDayOfWeek creates an empty live list on first call.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type WorkingPeriod of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkingPeriod")
public class WorkingPeriod {
    protected java.util.List<DayOfWeekType> dayOfWeek;
    protected int endTimeInMinutes;
    protected int startTimeInMinutes;

    public java.util.List<DayOfWeekType> getDayOfWeek() {
        if (dayOfWeek == null) {
            dayOfWeek = new java.util.ArrayList<DayOfWeekType>();
        }
        return this.dayOfWeek;
    }

    public int getEndTimeInMinutes() {
        return endTimeInMinutes;
    }

    public int getStartTimeInMinutes() {
        return startTimeInMinutes;
    }
}
