/*
 * Names the data kinds a dictionary object's Type attribute can take, from Boolean through
 * UnsignedInteger64. JAXB uses the @XmlEnumValue strings, and value() and fromValue apply the same
 * text from code, so the two strings on each constant must match.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration UserConfigurationDictionaryObjectTypesType, with the XML value of each constant.
 */
@XmlType(name = "UserConfigurationDictionaryObjectTypesType")
@XmlEnum
public enum UserConfigurationDictionaryObjectTypesType {

    @XmlEnumValue("Boolean")
    BOOLEAN("Boolean"),
    @XmlEnumValue("Byte")
    BYTE("Byte"),
    @XmlEnumValue("ByteArray")
    BYTE_ARRAY("ByteArray"),
    @XmlEnumValue("DateTime")
    DATE_TIME("DateTime"),
    @XmlEnumValue("Integer32")
    INTEGER_32("Integer32"),
    @XmlEnumValue("Integer64")
    INTEGER_64("Integer64"),
    @XmlEnumValue("String")
    STRING("String"),
    @XmlEnumValue("StringArray")
    STRING_ARRAY("StringArray"),
    @XmlEnumValue("UnsignedInteger32")
    UNSIGNED_INTEGER_32("UnsignedInteger32"),
    @XmlEnumValue("UnsignedInteger64")
    UNSIGNED_INTEGER_64("UnsignedInteger64");

    /**
     * XML text of the constant, fixed by the constructor.
     */
    private final String value;

    UserConfigurationDictionaryObjectTypesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants case-sensitively in a line: fromValue("Integer32") returns INTEGER_32,
     * while "integer32", an unknown name or null throws IllegalArgumentException.
     */
    public static UserConfigurationDictionaryObjectTypesType fromValue(String v) {
        for (UserConfigurationDictionaryObjectTypesType c : UserConfigurationDictionaryObjectTypesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
