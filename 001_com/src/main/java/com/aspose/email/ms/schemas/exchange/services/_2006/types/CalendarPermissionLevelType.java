/*
 * Maps the twelve calendar permission levels between Java constants and their XML strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration CalendarPermissionLevelType, with the XML value of each constant.
 */
@XmlType(name = "CalendarPermissionLevelType")
@XmlEnum
public enum CalendarPermissionLevelType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Owner")
    OWNER("Owner"),
    @XmlEnumValue("PublishingEditor")
    PUBLISHING_EDITOR("PublishingEditor"),
    @XmlEnumValue("Editor")
    EDITOR("Editor"),
    @XmlEnumValue("PublishingAuthor")
    PUBLISHING_AUTHOR("PublishingAuthor"),
    @XmlEnumValue("Author")
    AUTHOR("Author"),
    /**
     * The XML string is "NoneditingAuthor" with a lowercase e, and fromValue requires exactly this
     * spelling.
     */
    @XmlEnumValue("NoneditingAuthor")
    NONEDITING_AUTHOR("NoneditingAuthor"),
    @XmlEnumValue("Reviewer")
    REVIEWER("Reviewer"),
    @XmlEnumValue("Contributor")
    CONTRIBUTOR("Contributor"),
    @XmlEnumValue("FreeBusyTimeOnly")
    FREE_BUSY_TIME_ONLY("FreeBusyTimeOnly"),
    @XmlEnumValue("FreeBusyTimeAndSubjectAndLocation")
    FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION("FreeBusyTimeAndSubjectAndLocation"),
    @XmlEnumValue("Custom")
    CUSTOM("Custom");

    private final String value;

    /**
     * Saves the XML string that value() returns and that fromValue matches.
     */
    CalendarPermissionLevelType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares v with each of the twelve strings in declaration order, case-sensitively. For
     * example, "Reviewer" returns REVIEWER, while "NonEditingAuthor" matches nothing because of
     * the capital E and throws IllegalArgumentException carrying v. A null v also throws.
     */
    public static CalendarPermissionLevelType fromValue(String v) {
        for (CalendarPermissionLevelType c : CalendarPermissionLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
