/*
 * Enumerates ten permission levels, each constant holding its exact XML spelling, which value()
 * returns and fromValue maps back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration PermissionLevelType, with the XML value of each constant.
 */
@XmlType(name = "PermissionLevelType")
@XmlEnum
public enum PermissionLevelType {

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
     * The XML text is "NoneditingAuthor" while the constant name splits the words differently, so
     * matching must use the stored string, not name().
     */
    @XmlEnumValue("NoneditingAuthor")
    NONEDITING_AUTHOR("NoneditingAuthor"),
    @XmlEnumValue("Reviewer")
    REVIEWER("Reviewer"),
    @XmlEnumValue("Contributor")
    CONTRIBUTOR("Contributor"),
    @XmlEnumValue("Custom")
    CUSTOM("Custom");

    private final String value;

    PermissionLevelType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against the stored strings in declaration order, case-sensitive, so "Reviewer"
     * gives REVIEWER, and "reviewer" or null throws IllegalArgumentException.
     */
    public static PermissionLevelType fromValue(String v) {
        for (PermissionLevelType c : PermissionLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
