/*
 * Maps five connection failure causes between Java constants and their XML strings; JAXB reads the
 * @XmlEnumValue annotations, while value() and fromValue give code the same mapping directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ConnectionFailureCauseType, with the XML value of each constant.
 */
@XmlType(name = "ConnectionFailureCauseType")
@XmlEnum
public enum ConnectionFailureCauseType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("NoAnswer")
    NO_ANSWER("NoAnswer"),
    @XmlEnumValue("UserBusy")
    USER_BUSY("UserBusy"),
    @XmlEnumValue("Unavailable")
    UNAVAILABLE("Unavailable"),
    @XmlEnumValue("Other")
    OTHER("Other");

    private final String value;

    ConnectionFailureCauseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive scan over values(): fromValue("UserBusy") returns USER_BUSY, but
     * "userBusy" or null matches no constant and throws IllegalArgumentException with the input as
     * its message.
     */
    public static ConnectionFailureCauseType fromValue(String v) {
        for (ConnectionFailureCauseType c : ConnectionFailureCauseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
