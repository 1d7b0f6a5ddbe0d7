/*
 * Holds one calendar event: start and end times, a free/busy status and optional details. JAXB
 * fills all of them through field access, and callers can only read them.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarEvent of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarEvent")
public class CalendarEvent {
    protected LegacyFreeBusyType busyType;
    /**
     * Null when the event had no details element.
     */
    protected CalendarEventDetails calendarEventDetails;
    /**
     * XMLGregorianCalendar values may lack a timezone, in which case toGregorianCalendar applies
     * the default zone.
     */
    protected javax.xml.datatype.XMLGregorianCalendar endTime;
    protected javax.xml.datatype.XMLGregorianCalendar startTime;

    public LegacyFreeBusyType getBusyType() {
        return busyType;
    }

    public CalendarEventDetails getCalendarEventDetails() {
        return calendarEventDetails;
    }

    public javax.xml.datatype.XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    public javax.xml.datatype.XMLGregorianCalendar getStartTime() {
        return startTime;
    }
}
