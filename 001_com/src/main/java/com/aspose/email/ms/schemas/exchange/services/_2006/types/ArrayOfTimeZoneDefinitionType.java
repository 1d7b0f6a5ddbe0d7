/*
 * Maps each TimeZoneDefinition element to a TimeZoneDefinitionType entry in one list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTimeZoneDefinitionType")
public class ArrayOfTimeZoneDefinitionType {

    @XmlElement(name = "TimeZoneDefinition")
    protected java.util.List<TimeZoneDefinitionType> timeZoneDefinition;

    /**
     * Creates the list once and then returns that same instance. Callers never get null, and what
     * they add is what is written.
     */
    public java.util.List<TimeZoneDefinitionType> getTimeZoneDefinition() {
        if (timeZoneDefinition == null) {
            timeZoneDefinition = new java.util.ArrayList<TimeZoneDefinitionType>();
        }
        return timeZoneDefinition;
    }
}
