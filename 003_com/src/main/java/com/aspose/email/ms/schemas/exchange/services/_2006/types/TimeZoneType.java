/*
 * JAXB binding for a schema type with one element, BaseOffset, held as an XML duration. Field
 * access binds the element straight to the field, and the getter and setter read and replace it
 * without checks or copies.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type TimeZoneType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneType")
public class TimeZoneType {

    @XmlElement(name = "BaseOffset")
    protected javax.xml.datatype.Duration baseOffset;

    public javax.xml.datatype.Duration getBaseOffset() {
        return baseOffset;
    }

    public void setBaseOffset(javax.xml.datatype.Duration value) {
        this.baseOffset = value;
    }
}
