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
    protected Object dayOrder;
    protected Object month;
    protected Object time;
    protected Object year;

    public int getBias() {
        return bias;
    }

    public DayOfWeekType getDayOfWeek() {
        return dayOfWeek;
    }

    public Object getDayOrder() {
        return dayOrder;
    }

    public Object getMonth() {
        return month;
    }

    public Object getTime() {
        return time;
    }

    public Object getYear() {
        return year;
    }

    public void setDayOfWeek(DayOfWeekType value) {
        this.dayOfWeek = value;
    }
}
