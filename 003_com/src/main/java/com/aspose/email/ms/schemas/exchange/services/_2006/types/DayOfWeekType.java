package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DayOfWeekType of the exchange web services types namespace.
 */
@XmlType(name = "DayOfWeekType")
@XmlEnum
public enum DayOfWeekType {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    DAY,
    WEEKDAY,
    WEEKEND_DAY;

    public String value() {
        return name();
    }
}
