/*
 * Declares a single traversal constant whose XML text is "Shallow".
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ItemQueryTraversalType, with the XML value of each constant.
 */
@XmlType(name = "ItemQueryTraversalType")
@XmlEnum
public enum ItemQueryTraversalType {

    @XmlEnumValue("Shallow")
    SHALLOW("Shallow");

    private final String value;

    ItemQueryTraversalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns SHALLOW only for the exact string "Shallow"; every other input, null included,
     * throws IllegalArgumentException.
     */
    public static ItemQueryTraversalType fromValue(String v) {
        for (ItemQueryTraversalType c : ItemQueryTraversalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
