/*
 * Enumerates the address selectors Business, Home, None and Other, each constant holding its XML
 * text for value() and fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PhysicalAddressIndexType, with the XML value of each constant.
 */
@XmlType(name = "PhysicalAddressIndexType")
@XmlEnum
public enum PhysicalAddressIndexType {

    @XmlEnumValue("Business")
    BUSINESS("Business"),
    @XmlEnumValue("Home")
    HOME("Home"),
    /**
     * Unlike PhysicalAddressKeyType, this set includes None, so the two enums are not
     * interchangeable.
     */
    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Other")
    OTHER("Other");

    private final String value;

    PhysicalAddressIndexType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup over values(), so "Home" returns HOME, while "home" or null
     * throws IllegalArgumentException with the input as its message.
     */
    public static PhysicalAddressIndexType fromValue(String v) {
        for (PhysicalAddressIndexType c : PhysicalAddressIndexType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
