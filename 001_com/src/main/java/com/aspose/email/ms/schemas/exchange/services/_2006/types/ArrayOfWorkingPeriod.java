/*
 * Wraps the repeated WorkingPeriod elements in one list of WorkingPeriod.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfWorkingPeriod of this package (types): a list of WorkingPeriod.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWorkingPeriod")
public class ArrayOfWorkingPeriod {

    @XmlElement(name = "WorkingPeriod")
    protected java.util.List<WorkingPeriod> workingPeriod;

    /**
     * Creates and stores the list on the first call. Every call returns the same list, so it is
     * never null and changes to it persist in this object.
     */
    public java.util.List<WorkingPeriod> getWorkingPeriod() {
        if (workingPeriod == null) {
            workingPeriod = new java.util.ArrayList<WorkingPeriod>();
        }
        return workingPeriod;
    }
}
