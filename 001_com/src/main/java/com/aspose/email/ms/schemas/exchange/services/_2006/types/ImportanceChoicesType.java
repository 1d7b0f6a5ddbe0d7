/*
 * Maps the three importance levels to their XML strings; value() gives the text written to XML,
 * and fromValue parses it back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ImportanceChoicesType, with the XML value of each constant.
 */
@XmlType(name = "ImportanceChoicesType")
@XmlEnum
public enum ImportanceChoicesType {

    @XmlEnumValue("Low")
    LOW("Low"),
    @XmlEnumValue("Normal")
    NORMAL("Normal"),
    @XmlEnumValue("High")
    HIGH("High");

    private final String value;

    ImportanceChoicesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares whole strings case-sensitively, so "High" yields HIGH but "HIGH" or null throws
     * IllegalArgumentException rather than returning a default.
     */
    public static ImportanceChoicesType fromValue(String v) {
        for (ImportanceChoicesType c : ImportanceChoicesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
