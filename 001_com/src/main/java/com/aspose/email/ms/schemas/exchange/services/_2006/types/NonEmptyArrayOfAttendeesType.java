/*
 * Wraps the sequence of Attendee elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfAttendeesType")
public class NonEmptyArrayOfAttendeesType {

    @XmlElement(name = "Attendee")
    protected java.util.List<AttendeeType> attendee;

    public NonEmptyArrayOfAttendeesType() {
    }

    /**
     * Creates an empty list on the first call and then keeps returning that instance, so callers
     * add attendees to it directly.
     */
    public java.util.List<AttendeeType> getAttendee() {
        if (attendee == null) {
            attendee = new java.util.ArrayList<AttendeeType>();
        }
        return attendee;
    }

}
