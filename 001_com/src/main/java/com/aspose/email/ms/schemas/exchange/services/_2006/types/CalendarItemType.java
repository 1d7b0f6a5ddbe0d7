/*
 * A calendar item that extends ItemType with its body, attendees, time range, time zones,
 * recurrence, location, subject and UID. Callers build one through the setters before marshalling,
 * and read some parts back through the getters after unmarshalling. JAXB reads and writes the
 * fields directly, so every field left null is omitted from the XML.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarItemType")
public class CalendarItemType extends ItemType {

    @XmlElement(name = "Body")
    protected BodyType body;

    /**
     * A TimeZoneType, which is a separate type from the TimeZoneDefinitionType used by
     * startTimeZone and endTimeZone.
     */
    @XmlElement(name = "MeetingTimeZone")
    protected TimeZoneType meetingTimeZone;

    @XmlElement(name = "RequiredAttendees")
    protected NonEmptyArrayOfAttendeesType requiredAttendees;

    /**
     * Named uID with getUID and setUID, bound to the UID element.
     */
    @XmlElement(name = "UID")
    protected String uID;

    /**
     * A Boolean rather than a boolean, so null means the element is not written at all, which
     * differs from false.
     */
    @XmlElement(name = "IsAllDayEvent")
    protected Boolean isAllDayEvent;

    /**
     * Start and end are set independently. The setters store each value as given, and nothing in
     * this class compares start with end or ties them to their time zone fields.
     */
    @XmlElement(name = "End")
    protected javax.xml.datatype.XMLGregorianCalendar end;

    @XmlElement(name = "EndTimeZone")
    protected TimeZoneDefinitionType endTimeZone;

    @XmlElement(name = "Location")
    protected String location;

    @XmlElement(name = "Recurrence")
    protected RecurrenceType recurrence;

    @XmlElement(name = "Start")
    protected javax.xml.datatype.XMLGregorianCalendar start;

    @XmlElement(name = "StartTimeZone")
    protected TimeZoneDefinitionType startTimeZone;

    @XmlElement(name = "Subject")
    protected String subject;

    public CalendarItemType() {
    }

    public BodyType getBody() {
        return body;
    }

    public TimeZoneType getMeetingTimeZone() {
        return meetingTimeZone;
    }

    public NonEmptyArrayOfAttendeesType getRequiredAttendees() {
        return requiredAttendees;
    }

    public String getUID() {
        return uID;
    }

    /**
     * Returns null when IsAllDayEvent was absent, so unboxing it straight into a boolean throws a
     * NullPointerException.
     */
    public Boolean isIsAllDayEvent() {
        return isAllDayEvent;
    }

    /**
     * The setters replace the field with the argument and perform no checks, so they can be called
     * in any order.
     */
    public void setBody(BodyType value) {
        this.body = value;
    }

    public void setEnd(javax.xml.datatype.XMLGregorianCalendar value) {
        this.end = value;
    }

    public void setEndTimeZone(TimeZoneDefinitionType value) {
        this.endTimeZone = value;
    }

    public void setIsAllDayEvent(Boolean value) {
        this.isAllDayEvent = value;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public void setMeetingTimeZone(TimeZoneType value) {
        this.meetingTimeZone = value;
    }

    public void setRecurrence(RecurrenceType value) {
        this.recurrence = value;
    }

    public void setRequiredAttendees(NonEmptyArrayOfAttendeesType value) {
        this.requiredAttendees = value;
    }

    public void setStart(javax.xml.datatype.XMLGregorianCalendar value) {
        this.start = value;
    }

    public void setStartTimeZone(TimeZoneDefinitionType value) {
        this.startTimeZone = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public void setUID(String value) {
        this.uID = value;
    }

}
