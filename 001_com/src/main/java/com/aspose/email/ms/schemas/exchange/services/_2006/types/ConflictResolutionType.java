/*
 * Maps the two conflict handling modes, AlwaysOverwrite and AutoResolve, between Java constants
 * and their XML strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ConflictResolutionType, with the XML value of each constant.
 */
@XmlType(name = "ConflictResolutionType")
@XmlEnum
public enum ConflictResolutionType {

    @XmlEnumValue("AlwaysOverwrite")
    ALWAYS_OVERWRITE("AlwaysOverwrite"),
    @XmlEnumValue("AutoResolve")
    AUTO_RESOLVE("AutoResolve");

    private final String value;

    /**
     * Keeps the exact XML string for value() and fromValue.
     */
    ConflictResolutionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose string equals v exactly. "AutoResolve" yields AUTO_RESOLVE, and
     * anything else, including null, throws IllegalArgumentException.
     */
    public static ConflictResolutionType fromValue(String v) {
        for (ConflictResolutionType c : ConflictResolutionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
