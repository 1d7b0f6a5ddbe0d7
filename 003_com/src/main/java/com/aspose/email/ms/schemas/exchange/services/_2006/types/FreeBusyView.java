/*
 * Read-only JAXB result that holds a mailbox's calendar events and working hours. Field access
 * lets unmarshalling fill both fields without setters.
 */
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
    /**
     * Either field is null when the response lacks that part.
     */
    protected ArrayOfCalendarEvent calendarEventArray;
    protected WorkingHours workingHours;

    public ArrayOfCalendarEvent getCalendarEventArray() {
        return calendarEventArray;
    }

    public WorkingHours getWorkingHours() {
        return workingHours;
    }
}
