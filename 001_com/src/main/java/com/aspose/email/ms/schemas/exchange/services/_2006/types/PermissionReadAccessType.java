package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Exchange schema enumeration PermissionReadAccessType (XML values of the Exchange types schema).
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

    public static PermissionReadAccessType fromValue(String v) {
        for (PermissionReadAccessType c : PermissionReadAccessType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
