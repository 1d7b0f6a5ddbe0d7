/*
 * Enumerates the three address keys Business, Home and Other used on address dictionary entries,
 * with conversion to and from XML text.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PhysicalAddressKeyType, with the XML value of each constant.
 */
@XmlType(name = "PhysicalAddressKeyType")
@XmlEnum
public enum PhysicalAddressKeyType {

    @XmlEnumValue("Business")
    BUSINESS("Business"),
    @XmlEnumValue("Home")
    HOME("Home"),
    @XmlEnumValue("Other")
    OTHER("Other");

    private final String value;

    PhysicalAddressKeyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Loops through the constants with case-sensitive equals, so "Other" gives OTHER, while "None"
     * or null throws IllegalArgumentException because this set has no None.
     */
    public static PhysicalAddressKeyType fromValue(String v) {
        for (PhysicalAddressKeyType c : PhysicalAddressKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
