/*
 * Wraps one TimeZoneDefinitionType as the TimeZoneDefinition child element, bound by JAXB through
 * the field; a null definition leaves the element out.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneContextType")
public class TimeZoneContextType {

    @XmlElement(name = "TimeZoneDefinition")
    protected TimeZoneDefinitionType timeZoneDefinition;

    public TimeZoneContextType() {
    }

    /**
     * Returns the stored definition object itself, so edits to it show up in this context.
     */
    public TimeZoneDefinitionType getTimeZoneDefinition() {
        return timeZoneDefinition;
    }

    public void setTimeZoneDefinition(TimeZoneDefinitionType value) {
        this.timeZoneDefinition = value;
    }

}
