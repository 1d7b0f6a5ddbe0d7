/*
 * Maps CREATE_NEW and UPDATE to and from their XML strings "CreateNew" and "Update".
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration CreateActionType, with the XML value of each constant.
 */
@XmlType(name = "CreateActionType")
@XmlEnum
public enum CreateActionType {

    @XmlEnumValue("CreateNew")
    CREATE_NEW("CreateNew"),
    @XmlEnumValue("Update")
    UPDATE("Update");

    private final String value;

    CreateActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only: fromValue("Update") returns UPDATE, while "update" or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static CreateActionType fromValue(String v) {
        for (CreateActionType c : CreateActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
