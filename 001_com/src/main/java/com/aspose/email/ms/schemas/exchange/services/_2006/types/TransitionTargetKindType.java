/*
 * Maps the two transition target kinds, Group and Period, to their XML text, for JAXB and for Java
 * callers.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration TransitionTargetKindType, with the XML value of each constant.
 */
@XmlType(name = "TransitionTargetKindType")
@XmlEnum
public enum TransitionTargetKindType {

    @XmlEnumValue("Group")
    GROUP("Group"),
    @XmlEnumValue("Period")
    PERIOD("Period");

    private final String value;

    TransitionTargetKindType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Runs a case-sensitive scan: fromValue("Group") returns GROUP, while "group" or null finds no
     * match and throws IllegalArgumentException.
     */
    public static TransitionTargetKindType fromValue(String v) {
        for (TransitionTargetKindType c : TransitionTargetKindType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
