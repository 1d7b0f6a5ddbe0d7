/*
 * Three constants, AllProperties, Default and IdOnly, with their XML strings and a reverse lookup.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DefaultShapeNamesType, with the XML value of each constant.
 */
@XmlType(name = "DefaultShapeNamesType")
@XmlEnum
public enum DefaultShapeNamesType {

    @XmlEnumValue("AllProperties")
    ALL_PROPERTIES("AllProperties"),
    @XmlEnumValue("Default")
    DEFAULT("Default"),
    @XmlEnumValue("IdOnly")
    ID_ONLY("IdOnly");

    private final String value;

    DefaultShapeNamesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all three constants with equals; "IdOnly" returns ID_ONLY, while "IDOnly" or null
     * throws IllegalArgumentException.
     */
    public static DefaultShapeNamesType fromValue(String v) {
        for (DefaultShapeNamesType c : DefaultShapeNamesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
