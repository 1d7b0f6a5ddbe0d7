/*
 * Holds one time-zone transition: bias, day of week, day order, month, time and year. JAXB binds
 * all of these through the fields, and setters exist only for dayOfWeek and time.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SerializableTimeZoneTime of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializableTimeZoneTime")
public class SerializableTimeZoneTime {
    protected int bias;
    protected DayOfWeekType dayOfWeek;
    /**
     * dayOrder and month are primitive shorts, so they read 0 when missing from the XML.
     */
    protected short dayOrder;
    protected short month;
    /**
     * time and year are kept as raw Strings; this class does no parsing or range checking on them.
     */
    protected String time;
    protected String year;

    public int getBias() {
        return bias;
    }

    public DayOfWeekType getDayOfWeek() {
        return dayOfWeek;
    }

    public short getDayOrder() {
        return dayOrder;
    }

    public short getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    /**
     * Only dayOfWeek and time can be changed through public setters. The other fields come from
     * unmarshalling or from package and subclass access.
     */
    public void setDayOfWeek(DayOfWeekType value) {
        this.dayOfWeek = value;
    }

    public void setTime(String value) {
        this.time = value;
    }
}
