/*
 * Holds the two text parts, Subject and Location, that JAXB fills from the XML.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarEventDetails of this package (types): what a free/busy event is (subject, location).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarEventDetails")
public class CalendarEventDetails {

    /**
     * Null when the XML had no Subject element, and likewise for location.
     */
    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "Location")
    protected String location;

    public CalendarEventDetails() {
    }

    /**
     * Plain getters only. Values come from unmarshalling, since the class has no setters.
     */
    public String getSubject() {
        return subject;
    }

    public String getLocation() {
        return location;
    }
}
