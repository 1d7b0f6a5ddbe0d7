/*
 * Enumerates eight phone call states, Idle through Forwarding, and converts each one between its
 * constant and its XML spelling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PhoneCallStateType, with the XML value of each constant.
 */
@XmlType(name = "PhoneCallStateType")
@XmlEnum
public enum PhoneCallStateType {

    @XmlEnumValue("Idle")
    IDLE("Idle"),
    @XmlEnumValue("Connecting")
    CONNECTING("Connecting"),
    @XmlEnumValue("Alerted")
    ALERTED("Alerted"),
    @XmlEnumValue("Connected")
    CONNECTED("Connected"),
    @XmlEnumValue("Disconnected")
    DISCONNECTED("Disconnected"),
    @XmlEnumValue("Incoming")
    INCOMING("Incoming"),
    @XmlEnumValue("Transferring")
    TRANSFERRING("Transferring"),
    @XmlEnumValue("Forwarding")
    FORWARDING("Forwarding");

    private final String value;

    PhoneCallStateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks values() comparing with String.equals, so matching is exact and case-sensitive. For
     * example, "Connected" returns CONNECTED, while "CONNECTED" or null throws
     * IllegalArgumentException, so callers parsing server text should be ready to catch it.
     */
    public static PhoneCallStateType fromValue(String v) {
        for (PhoneCallStateType c : PhoneCallStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
