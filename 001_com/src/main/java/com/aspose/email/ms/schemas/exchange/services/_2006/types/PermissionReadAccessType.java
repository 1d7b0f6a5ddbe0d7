/*
 * Two-value enumeration, None and FullDetails, mapping each constant to its XML text and back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PermissionReadAccessType, with the XML value of each constant.
 */
@XmlType(name = "PermissionReadAccessType")
@XmlEnum
public enum PermissionReadAccessType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("FullDetails")
    FULL_DETAILS("FullDetails");

    private final String value;

    PermissionReadAccessType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "FullDetails" yields FULL_DETAILS, while "fullDetails" or
     * null throws IllegalArgumentException with the given text as its message.
     */
    public static PermissionReadAccessType fromValue(String v) {
        for (PermissionReadAccessType c : PermissionReadAccessType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
