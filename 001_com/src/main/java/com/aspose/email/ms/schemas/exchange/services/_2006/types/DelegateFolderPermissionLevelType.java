/*
 * Five permission level constants mapped to their XML strings, with value() and fromValue for
 * conversion in code.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DelegateFolderPermissionLevelType, with the XML value of each constant.
 */
@XmlType(name = "DelegateFolderPermissionLevelType")
@XmlEnum
public enum DelegateFolderPermissionLevelType {

    /**
     * Declared alphabetically, so ordinal() does not rank permissions: AUTHOR is 0, NONE is 3,
     * REVIEWER is 4; don't compare levels by ordinal.
     */
    @XmlEnumValue("Author")
    AUTHOR("Author"),
    @XmlEnumValue("Custom")
    CUSTOM("Custom"),
    @XmlEnumValue("Editor")
    EDITOR("Editor"),
    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Reviewer")
    REVIEWER("Reviewer");

    private final String value;

    DelegateFolderPermissionLevelType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the XML text; "Editor" gives EDITOR, and any string not listed, including
     * null, throws IllegalArgumentException.
     */
    public static DelegateFolderPermissionLevelType fromValue(String v) {
        for (DelegateFolderPermissionLevelType c : DelegateFolderPermissionLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
