/*
 * Two special user constants, Anonymous and Default, mapped to their XML strings with a reverse
 * lookup.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DistinguishedUserType, with the XML value of each constant.
 */
@XmlType(name = "DistinguishedUserType")
@XmlEnum
public enum DistinguishedUserType {

    @XmlEnumValue("Anonymous")
    ANONYMOUS("Anonymous"),
    @XmlEnumValue("Default")
    DEFAULT("Default");

    /**
     * The XML text, returned by value().
     */
    private final String value;

    DistinguishedUserType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "Anonymous" and "Default" match, case-sensitively; any other string or null throws
     * IllegalArgumentException carrying the input.
     */
    public static DistinguishedUserType fromValue(String v) {
        for (DistinguishedUserType c : DistinguishedUserType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
