/*
 * Represents a time window by two XMLGregorianCalendar values, start and end, bound to the
 * StartTime and EndTime elements. Nothing here checks that the end follows the start, and the
 * setters store whatever they receive.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type Duration of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Duration")
public class Duration {

    /**
     * Marked required, so a schema generated from this class gives the element a minimum
     * occurrence of one.
     */
    @javax.xml.bind.annotation.XmlElement(name = "StartTime", required = true)
    protected javax.xml.datatype.XMLGregorianCalendar startTime;

    @javax.xml.bind.annotation.XmlElement(name = "EndTime", required = true)
    protected javax.xml.datatype.XMLGregorianCalendar endTime;

    /**
     * Returns the stored calendar object itself, so changing it changes this window.
     */
    public javax.xml.datatype.XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public javax.xml.datatype.XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    public void setEndTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.endTime = value;
    }

}
