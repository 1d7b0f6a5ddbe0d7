/*
 * Maps the three instant-messaging address slot keys to their XML strings, with value() for output
 * and fromValue for parsing.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ImAddressKeyType, with the XML value of each constant.
 */
@XmlType(name = "ImAddressKeyType")
@XmlEnum
public enum ImAddressKeyType {

    @XmlEnumValue("ImAddress1")
    IM_ADDRESS_1("ImAddress1"),
    @XmlEnumValue("ImAddress2")
    IM_ADDRESS_2("ImAddress2"),
    @XmlEnumValue("ImAddress3")
    IM_ADDRESS_3("ImAddress3");

    private final String value;

    ImAddressKeyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Uses exact, case-sensitive comparison: fromValue("ImAddress3") returns IM_ADDRESS_3, while
     * "ImAddress4" or null throws IllegalArgumentException.
     */
    public static ImAddressKeyType fromValue(String v) {
        for (ImAddressKeyType c : ImAddressKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
