/*
 * Maps four sensitivity levels to their XML text. JAXB uses the @XmlEnumValue annotations, and
 * Java callers use value() and fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration SensitivityChoicesType, with the XML value of each constant.
 */
@XmlType(name = "SensitivityChoicesType")
@XmlEnum
public enum SensitivityChoicesType {

    @XmlEnumValue("Normal")
    NORMAL("Normal"),
    @XmlEnumValue("Personal")
    PERSONAL("Personal"),
    @XmlEnumValue("Private")
    PRIVATE("Private"),
    @XmlEnumValue("Confidential")
    CONFIDENTIAL("Confidential");

    private final String value;

    SensitivityChoicesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Runs a linear, case-sensitive scan of all constants: fromValue("Private") returns PRIVATE,
     * while "private" or null matches none and throws IllegalArgumentException.
     */
    public static SensitivityChoicesType fromValue(String v) {
        for (SensitivityChoicesType c : SensitivityChoicesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
