/*
 * Wraps the sequence of Period elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfPeriodsType")
public class NonEmptyArrayOfPeriodsType {

    @XmlElement(name = "Period")
    protected java.util.List<PeriodType> period;

    public NonEmptyArrayOfPeriodsType() {
    }

    /**
     * Lazily creates the list and returns the live instance; PeriodType objects added here are
     * marshalled in insertion order.
     */
    public java.util.List<PeriodType> getPeriod() {
        if (period == null) {
            period = new java.util.ArrayList<PeriodType>();
        }
        return period;
    }

}
