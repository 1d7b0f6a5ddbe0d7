/*
 * Maps the three send options used when a calendar item is created or deleted between Java
 * constants and their XML strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration CalendarItemCreateOrDeleteOperationType, with the XML value of each constant.
 */
@XmlType(name = "CalendarItemCreateOrDeleteOperationType")
@XmlEnum
public enum CalendarItemCreateOrDeleteOperationType {

    @XmlEnumValue("SendOnlyToAll")
    SEND_ONLY_TO_ALL("SendOnlyToAll"),
    @XmlEnumValue("SendToAllAndSaveCopy")
    SEND_TO_ALL_AND_SAVE_COPY("SendToAllAndSaveCopy"),
    @XmlEnumValue("SendToNone")
    SEND_TO_NONE("SendToNone");

    private final String value;

    /**
     * Each constant keeps its exact XML string, which value() returns and fromValue compares
     * against.
     */
    CalendarItemCreateOrDeleteOperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Loops over values() and returns the first constant whose string equals v exactly. For
     * example, "SendToNone" yields SEND_TO_NONE. A different case, a misspelling or null falls
     * through to IllegalArgumentException with v as the message.
     */
    public static CalendarItemCreateOrDeleteOperationType fromValue(String v) {
        for (CalendarItemCreateOrDeleteOperationType c : CalendarItemCreateOrDeleteOperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
