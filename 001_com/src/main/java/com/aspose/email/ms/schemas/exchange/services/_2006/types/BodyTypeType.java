/*
 * Maps the body formats HTML and Text between Java constants and their exact XML strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration BodyTypeType, with the XML value of each constant.
 */
@XmlType(name = "BodyTypeType")
@XmlEnum
public enum BodyTypeType {

    @XmlEnumValue("HTML")
    HTML("HTML"),
    @XmlEnumValue("Text")
    TEXT("Text");

    private final String value;

    /**
     * Stores the XML string that value() returns and that fromValue matches against.
     */
    BodyTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares each one's string with equals, which
     * is case-sensitive. fromValue("Text") returns TEXT, while "text" or null match nothing and
     * throw IllegalArgumentException with v as the message.
     */
    public static BodyTypeType fromValue(String v) {
        for (BodyTypeType c : BodyTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
