/*
 * JAXB-bound date range with start and end XMLGregorianCalendar elements, readable and writable
 * through the accessors.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicateDateRangeType")
public class RulePredicateDateRangeType {

    /**
     * Either end may be null, which leaves that side of the range out of the XML.
     */
    @XmlElement(name = "EndDateTime")
    protected javax.xml.datatype.XMLGregorianCalendar endDateTime;

    @XmlElement(name = "StartDateTime")
    protected javax.xml.datatype.XMLGregorianCalendar startDateTime;

    public RulePredicateDateRangeType() {
    }

    public javax.xml.datatype.XMLGregorianCalendar getEndDateTime() {
        return endDateTime;
    }

    public javax.xml.datatype.XMLGregorianCalendar getStartDateTime() {
        return startDateTime;
    }

    /**
     * No check ties the two ends together, so an end earlier than the start, or either end left
     * null, is stored exactly as given.
     */
    public void setEndDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.endDateTime = value;
    }

    public void setStartDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startDateTime = value;
    }

}
