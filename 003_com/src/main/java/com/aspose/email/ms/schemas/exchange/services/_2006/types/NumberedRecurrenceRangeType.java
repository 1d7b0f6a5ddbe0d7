/*
 * Holds a recurrence range made of an occurrence count and a start date. JAXB binds both fields
 * directly, and the getters and setters give callers the same access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NumberedRecurrenceRangeType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumberedRecurrenceRangeType")
public class NumberedRecurrenceRangeType {
    /**
     * A primitive int, so it reads 0 when never set and can never be null. Its element name is the
     * field name.
     */
    protected int numberOfOccurrences;

    public int getNumberOfOccurrences() {
        return numberOfOccurrences;
    }

    /**
     * Named StartDate explicitly, unlike numberOfOccurrences, which keeps its field name. Null
     * until set.
     */
    @XmlElement(name = "StartDate")
    protected javax.xml.datatype.XMLGregorianCalendar startDate;

    public javax.xml.datatype.XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public void setStartDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public void setNumberOfOccurrences(int value) {
        this.numberOfOccurrences = value;
    }
}
