/*
 * Two constants, HardDelete and MoveToDeletedItems, mapped to their XML strings with a reverse
 * lookup.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DisposalType, with the XML value of each constant.
 */
@XmlType(name = "DisposalType")
@XmlEnum
public enum DisposalType {

    @XmlEnumValue("HardDelete")
    HARD_DELETE("HardDelete"),
    @XmlEnumValue("MoveToDeletedItems")
    MOVE_TO_DELETED_ITEMS("MoveToDeletedItems");

    private final String value;

    DisposalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact equals match; "HardDelete" gives HARD_DELETE, while "harddelete", an unknown string or
     * null throws IllegalArgumentException carrying the input.
     */
    public static DisposalType fromValue(String v) {
        for (DisposalType c : DisposalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
