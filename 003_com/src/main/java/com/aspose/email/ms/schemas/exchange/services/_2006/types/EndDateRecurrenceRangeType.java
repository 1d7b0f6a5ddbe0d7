/*
 * Describes a recurrence range bounded by a start date and an end date, both stored as
 * XMLGregorianCalendar values with plain getters and setters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type EndDateRecurrenceRangeType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndDateRecurrenceRangeType")
public class EndDateRecurrenceRangeType {
    protected javax.xml.datatype.XMLGregorianCalendar endDate;

    public javax.xml.datatype.XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public void setEndDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Explicitly named StartDate, and the setters never compare the two dates.
     */
    @XmlElement(name = "StartDate")
    protected javax.xml.datatype.XMLGregorianCalendar startDate;

    public javax.xml.datatype.XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startDate = value;
    }
}
