/*
 * Maps the three e-mail address slot keys to their XML strings: value() goes from constant to
 * text, and fromValue goes from text back to a constant.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration EmailAddressKeyType, with the XML value of each constant.
 */
@XmlType(name = "EmailAddressKeyType")
@XmlEnum
public enum EmailAddressKeyType {

    @XmlEnumValue("EmailAddress1")
    EMAIL_ADDRESS_1("EmailAddress1"),
    @XmlEnumValue("EmailAddress2")
    EMAIL_ADDRESS_2("EmailAddress2"),
    @XmlEnumValue("EmailAddress3")
    EMAIL_ADDRESS_3("EmailAddress3");

    private final String value;

    EmailAddressKeyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with exact, case-sensitive equality. For example,
     * fromValue("EmailAddress2") returns EMAIL_ADDRESS_2, while "emailaddress2" or null matches
     * nothing and throws IllegalArgumentException.
     */
    public static EmailAddressKeyType fromValue(String v) {
        for (EmailAddressKeyType c : EmailAddressKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
