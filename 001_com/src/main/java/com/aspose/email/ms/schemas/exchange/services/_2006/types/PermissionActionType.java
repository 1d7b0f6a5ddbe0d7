/*
 * Enumerates the allowed action values None, All and Owned, and converts between each constant and
 * its XML text.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PermissionActionType, with the XML value of each constant.
 */
@XmlType(name = "PermissionActionType")
@XmlEnum
public enum PermissionActionType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("All")
    ALL("All"),
    @XmlEnumValue("Owned")
    OWNED("Owned");

    private final String value;

    PermissionActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with case-sensitive equals, so "Owned" returns OWNED, while "owned", an unknown
     * string or null throws IllegalArgumentException carrying the input.
     */
    public static PermissionActionType fromValue(String v) {
        for (PermissionActionType c : PermissionActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
