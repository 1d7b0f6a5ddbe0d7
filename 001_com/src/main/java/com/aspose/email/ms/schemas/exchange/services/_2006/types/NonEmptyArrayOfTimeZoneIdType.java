/*
 * Wraps a sequence of time zone ids, each kept as a plain String.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfTimeZoneIdType")
public class NonEmptyArrayOfTimeZoneIdType {

    @XmlElement(name = "Id")
    protected java.util.List<String> id;

    public NonEmptyArrayOfTimeZoneIdType() {
    }

    /**
     * Returns the live list and creates an empty one on the first call; strings added here are
     * written in order.
     */
    public java.util.List<String> getId() {
        if (id == null) {
            id = new java.util.ArrayList<String>();
        }
        return id;
    }

}
