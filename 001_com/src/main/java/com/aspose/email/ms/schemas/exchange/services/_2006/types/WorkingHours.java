/*
 * A JAXB holder with a getter and setter for each field and no checks. JAXB builds it through the
 * implicit no-argument constructor and fills the fields directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type WorkingHours of this package (types): the time zone and the working periods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkingHours")
public class WorkingHours {

    @XmlElement(name = "TimeZone")
    protected SerializableTimeZone timeZone;

    /**
     * Either field can be null, and JAXB then omits that element when writing.
     */
    @XmlElement(name = "WorkingPeriodArray")
    protected ArrayOfWorkingPeriod workingPeriodArray;

    public SerializableTimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(SerializableTimeZone value) {
        this.timeZone = value;
    }

    public ArrayOfWorkingPeriod getWorkingPeriodArray() {
        return workingPeriodArray;
    }

    public void setWorkingPeriodArray(ArrayOfWorkingPeriod value) {
        this.workingPeriodArray = value;
    }
}
