/*
 * Maps the two message dispositions to their XML strings for JAXB and for manual conversion.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration MessageDispositionType, with the XML value of each constant.
 */
@XmlType(name = "MessageDispositionType")
@XmlEnum
public enum MessageDispositionType {

    @XmlEnumValue("SaveOnly")
    SAVE_ONLY("SaveOnly"),
    @XmlEnumValue("SendAndSaveCopy")
    SEND_AND_SAVE_COPY("SendAndSaveCopy");

    private final String value;

    MessageDispositionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns SAVE_ONLY for "SaveOnly" and SEND_AND_SAVE_COPY for "SendAndSaveCopy"; any other
     * string, including different case or null, throws IllegalArgumentException.
     */
    public static MessageDispositionType fromValue(String v) {
        for (MessageDispositionType c : MessageDispositionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
