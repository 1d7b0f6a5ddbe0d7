/*
 * JAXB-bound transition that recurs on a given weekday occurrence in a month. It adds DayOfWeek,
 * Month, Occurrence and TimeOffset elements to what TransitionType carries, and has setters only,
 * so code fills it and JAXB reads the fields when marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringDayTransitionType")
public class RecurringDayTransitionType extends TransitionType {

    @XmlElement(name = "DayOfWeek")
    protected DayOfWeekType dayOfWeek;

    @XmlElement(name = "Month")
    protected Integer month;

    @XmlElement(name = "Occurrence")
    protected Integer occurrence;

    /**
     * TimeOffset is typed Object, so the setter accepts any value and no type check happens here.
     */
    @XmlElement(name = "TimeOffset")
    protected Object timeOffset;

    public RecurringDayTransitionType() {
    }

    public void setDayOfWeek(DayOfWeekType value) {
        this.dayOfWeek = value;
    }

    /**
     * Month and Occurrence are boxed Integers with no range check, and null leaves the element
     * out.
     */
    public void setMonth(Integer value) {
        this.month = value;
    }

    public void setOccurrence(Integer value) {
        this.occurrence = value;
    }

    public void setTimeOffset(Object value) {
        this.timeOffset = value;
    }

}
