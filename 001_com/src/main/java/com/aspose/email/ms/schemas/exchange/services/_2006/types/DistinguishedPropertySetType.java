/*
 * Ten named property set constants mapped to their XML strings, with value() and a reverse lookup
 * through fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DistinguishedPropertySetType, with the XML value of each constant.
 */
@XmlType(name = "DistinguishedPropertySetType")
@XmlEnum
public enum DistinguishedPropertySetType {

    /**
     * Declaration order is not alphabetical; MEETING is ordinal 0 and SHARING ordinal 9, so use
     * value() rather than ordinal() when storing a choice.
     */
    @XmlEnumValue("Meeting")
    MEETING("Meeting"),
    @XmlEnumValue("Appointment")
    APPOINTMENT("Appointment"),
    @XmlEnumValue("Common")
    COMMON("Common"),
    @XmlEnumValue("PublicStrings")
    PUBLIC_STRINGS("PublicStrings"),
    @XmlEnumValue("Address")
    ADDRESS("Address"),
    @XmlEnumValue("InternetHeaders")
    INTERNET_HEADERS("InternetHeaders"),
    @XmlEnumValue("CalendarAssistant")
    CALENDAR_ASSISTANT("CalendarAssistant"),
    @XmlEnumValue("UnifiedMessaging")
    UNIFIED_MESSAGING("UnifiedMessaging"),
    @XmlEnumValue("Task")
    TASK("Task"),
    @XmlEnumValue("Sharing")
    SHARING("Sharing");

    private final String value;

    DistinguishedPropertySetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "PublicStrings" returns PUBLIC_STRINGS, while "publicstrings"
     * throws IllegalArgumentException with the input as its message.
     */
    public static DistinguishedPropertySetType fromValue(String v) {
        for (DistinguishedPropertySetType c : DistinguishedPropertySetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
