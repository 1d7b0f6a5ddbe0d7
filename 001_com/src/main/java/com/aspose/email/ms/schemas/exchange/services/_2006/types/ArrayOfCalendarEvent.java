/*
 * Wraps repeated CalendarEvent elements in one list. JAXB fills the list on read and writes one
 * element per entry, in list order.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfCalendarEvent of this package (types): a list of CalendarEvent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCalendarEvent")
public class ArrayOfCalendarEvent {

    @XmlElement(name = "CalendarEvent")
    protected java.util.List<CalendarEvent> calendarEvent;

    /**
     * Creates and stores the list on first call, so later calls return the same live list. Callers
     * add to it rather than replace it, and an empty list writes no CalendarEvent elements.
     */
    public java.util.List<CalendarEvent> getCalendarEvent() {
        if (calendarEvent == null) {
            calendarEvent = new java.util.ArrayList<CalendarEvent>();
        }
        return calendarEvent;
    }
}
