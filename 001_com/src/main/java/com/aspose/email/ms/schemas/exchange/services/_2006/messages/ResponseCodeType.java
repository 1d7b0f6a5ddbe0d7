/*
 * Enumerates response codes and maps each constant to the exact XML text JAXB reads and writes for
 * it. It also provides a reverse lookup from text to constant.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ResponseCodeType, with the XML value of each constant.
 */
@XmlType(name = "ResponseCodeType")
@XmlEnum
public enum ResponseCodeType {

    @XmlEnumValue("ErrorAffectedTaskOccurrencesRequired")
    ERROR_AFFECTED_TASK_OCCURRENCES_REQUIRED("ErrorAffectedTaskOccurrencesRequired"),
    @XmlEnumValue("ErrorInternalServerTransientError")
    ERROR_INTERNAL_SERVER_TRANSIENT_ERROR("ErrorInternalServerTransientError"),
    @XmlEnumValue("NoError")
    NO_ERROR("NoError");

    /**
     * Holds the same text as the constant's XmlEnumValue, which lets value() and fromValue convert
     * without JAXB.
     */
    private final String value;

    ResponseCodeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares case-sensitively. For example, fromValue("NoError")
     * returns NO_ERROR, while "noerror", an unknown code or null throws IllegalArgumentException.
     */
    public static ResponseCodeType fromValue(String v) {
        for (ResponseCodeType c : ResponseCodeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
