/*
 * Declares a single base point constant whose XML text is "Beginning".
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration IndexBasePointType, with the XML value of each constant.
 */
@XmlType(name = "IndexBasePointType")
@XmlEnum
public enum IndexBasePointType {

    @XmlEnumValue("Beginning")
    BEGINNING("Beginning");

    private final String value;

    IndexBasePointType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * With only one constant, fromValue returns BEGINNING for "Beginning" and throws
     * IllegalArgumentException for every other input, including null.
     */
    public static IndexBasePointType fromValue(String v) {
        for (IndexBasePointType c : IndexBasePointType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
