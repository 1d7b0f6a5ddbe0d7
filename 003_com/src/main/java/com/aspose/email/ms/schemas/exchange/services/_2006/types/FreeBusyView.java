package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FreeBusyView of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeBusyView")
public class FreeBusyView {
    protected Object calendarEventArray;
    protected Object workingHours;

    public Object getCalendarEventArray() {
        return calendarEventArray;
    }

    public Object getWorkingHours() {
        return workingHours;
    }
}
