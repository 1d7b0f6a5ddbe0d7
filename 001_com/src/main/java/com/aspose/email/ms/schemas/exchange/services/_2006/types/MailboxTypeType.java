/*
 * Maps the two mailbox kinds to their XML strings for JAXB and for lookups through value and
 * fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration MailboxTypeType, with the XML value of each constant.
 */
@XmlType(name = "MailboxTypeType")
@XmlEnum
public enum MailboxTypeType {

    @XmlEnumValue("Mailbox")
    MAILBOX("Mailbox"),
    @XmlEnumValue("PrivateDL")
    PRIVATE_DL("PrivateDL");

    private final String value;

    MailboxTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "PrivateDL" gives PRIVATE_DL; any other text, or null, throws
     * IllegalArgumentException.
     */
    public static MailboxTypeType fromValue(String v) {
        for (MailboxTypeType c : MailboxTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
