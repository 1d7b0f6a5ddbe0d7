/*
 * Maps the three flag states to their XML strings; fromValue accepts only "Complete", "Flagged" or
 * "NotFlagged" in exactly that case.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration FlagStatusType, with the XML value of each constant.
 */
@XmlType(name = "FlagStatusType")
@XmlEnum
public enum FlagStatusType {

    @XmlEnumValue("Complete")
    COMPLETE("Complete"),
    @XmlEnumValue("Flagged")
    FLAGGED("Flagged"),
    @XmlEnumValue("NotFlagged")
    NOT_FLAGGED("NotFlagged");

    private final String value;

    FlagStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose text equals the input; null or any other spelling throws
     * IllegalArgumentException.
     */
    public static FlagStatusType fromValue(String v) {
        for (FlagStatusType c : FlagStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
