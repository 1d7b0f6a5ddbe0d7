/*
 * Two-value enumeration, Error and Success, mapping each constant to its XML text and back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ResponseClassType, with the XML value of each constant.
 */
@XmlType(name = "ResponseClassType")
@XmlEnum
public enum ResponseClassType {

    @XmlEnumValue("Error")
    ERROR("Error"),
    @XmlEnumValue("Success")
    SUCCESS("Success");

    private final String value;

    ResponseClassType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear match, so "Success" returns SUCCESS, while "success" or null throws
     * IllegalArgumentException, and an unknown class is never quietly treated as either value.
     */
    public static ResponseClassType fromValue(String v) {
        for (ResponseClassType c : ResponseClassType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
