/*
 * Enumerates four conversation actions with their XML strings, exposed through value() and parsed
 * back by fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ConversationActionTypeType, with the XML value of each constant.
 */
@XmlType(name = "ConversationActionTypeType")
@XmlEnum
public enum ConversationActionTypeType {

    @XmlEnumValue("Copy")
    COPY("Copy"),
    @XmlEnumValue("Delete")
    DELETE("Delete"),
    @XmlEnumValue("Move")
    MOVE("Move"),
    @XmlEnumValue("SetReadState")
    SET_READ_STATE("SetReadState");

    private final String value;

    ConversationActionTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches by exact, case-sensitive equals: "SetReadState" gives SET_READ_STATE, while
     * "setreadstate", an unknown name or null falls through and throws IllegalArgumentException.
     */
    public static ConversationActionTypeType fromValue(String v) {
        for (ConversationActionTypeType c : ConversationActionTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
