/*
 * Maps the five task status values to their XML text, for JAXB through @XmlEnumValue and for Java
 * callers through value() and fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration TaskStatusType, with the XML value of each constant.
 */
@XmlType(name = "TaskStatusType")
@XmlEnum
public enum TaskStatusType {

    @XmlEnumValue("Completed")
    COMPLETED("Completed"),
    @XmlEnumValue("Deferred")
    DEFERRED("Deferred"),
    @XmlEnumValue("InProgress")
    IN_PROGRESS("InProgress"),
    @XmlEnumValue("NotStarted")
    NOT_STARTED("NotStarted"),
    @XmlEnumValue("WaitingOnOthers")
    WAITING_ON_OTHERS("WaitingOnOthers");

    private final String value;

    TaskStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Runs a case-sensitive scan of all constants: fromValue("InProgress") returns IN_PROGRESS,
     * while the constant name "IN_PROGRESS" or null throws IllegalArgumentException.
     */
    public static TaskStatusType fromValue(String v) {
        for (TaskStatusType c : TaskStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
