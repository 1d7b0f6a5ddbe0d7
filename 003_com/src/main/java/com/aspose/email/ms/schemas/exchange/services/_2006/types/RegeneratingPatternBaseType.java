/*
 * Extends RecurrencePatternBaseType with an interval count, bound by JAXB through the field under
 * the element name Interval.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type RegeneratingPatternBaseType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegeneratingPatternBaseType")
public class RegeneratingPatternBaseType extends RecurrencePatternBaseType {
    /**
     * A primitive int, so it is 0 when never set or when the element is missing on unmarshal.
     */
    @XmlElement(name = "Interval")
    protected int interval;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int value) {
        this.interval = value;
    }
}
