/*
 * Maps each free/busy status to the exact string used in XML, both for JAXB through the
 * XmlEnumValue annotations and by hand through value and fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration LegacyFreeBusyType, with the XML value of each constant.
 */
@XmlType(name = "LegacyFreeBusyType")
@XmlEnum
public enum LegacyFreeBusyType {

    @XmlEnumValue("Busy")
    BUSY("Busy"),
    @XmlEnumValue("Free")
    FREE("Free"),
    @XmlEnumValue("NoData")
    NO_DATA("NoData"),
    @XmlEnumValue("OOF")
    OOF("OOF"),
    @XmlEnumValue("Tentative")
    TENTATIVE("Tentative");

    private final String value;

    LegacyFreeBusyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the one whose string equals v exactly,
     * case included: "OOF" gives OOF, but "Oof" or null throws IllegalArgumentException with v as
     * its message.
     */
    public static LegacyFreeBusyType fromValue(String v) {
        for (LegacyFreeBusyType c : LegacyFreeBusyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
