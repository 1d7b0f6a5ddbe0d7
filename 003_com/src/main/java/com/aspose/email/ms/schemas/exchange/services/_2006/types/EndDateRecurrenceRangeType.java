package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
}
