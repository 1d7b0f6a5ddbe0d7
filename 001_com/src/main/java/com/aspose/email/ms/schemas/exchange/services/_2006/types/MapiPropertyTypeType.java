/*
 * Lists the property value types that an extended-field path can name, each with the exact string
 * written to XML. JAXB uses the XmlEnumValue annotations, while value and fromValue convert by
 * hand in the same way.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration MapiPropertyTypeType, with the XML value of each constant.
 */
@XmlType(name = "MapiPropertyTypeType")
@XmlEnum
public enum MapiPropertyTypeType {

    /**
     * Scalar constants come first and the Array-suffixed list forms follow, for example STRING and
     * later STRING_ARRAY; each XML string is the constant name in camel case without underscores.
     */
    @XmlEnumValue("Error")
    ERROR("Error"),
    @XmlEnumValue("Object")
    OBJECT("Object"),
    @XmlEnumValue("Null")
    NULL("Null"),
    @XmlEnumValue("Short")
    SHORT("Short"),
    @XmlEnumValue("Integer")
    INTEGER("Integer"),
    @XmlEnumValue("Float")
    FLOAT("Float"),
    @XmlEnumValue("Double")
    DOUBLE("Double"),
    @XmlEnumValue("Currency")
    CURRENCY("Currency"),
    @XmlEnumValue("ApplicationTime")
    APPLICATION_TIME("ApplicationTime"),
    @XmlEnumValue("Boolean")
    BOOLEAN("Boolean"),
    @XmlEnumValue("Long")
    LONG("Long"),
    @XmlEnumValue("String")
    STRING("String"),
    @XmlEnumValue("SystemTime")
    SYSTEM_TIME("SystemTime"),
    @XmlEnumValue("CLSID")
    CLSID("CLSID"),
    @XmlEnumValue("Binary")
    BINARY("Binary"),
    @XmlEnumValue("ShortArray")
    SHORT_ARRAY("ShortArray"),
    @XmlEnumValue("IntegerArray")
    INTEGER_ARRAY("IntegerArray"),
    @XmlEnumValue("FloatArray")
    FLOAT_ARRAY("FloatArray"),
    @XmlEnumValue("DoubleArray")
    DOUBLE_ARRAY("DoubleArray"),
    @XmlEnumValue("CurrencyArray")
    CURRENCY_ARRAY("CurrencyArray"),
    @XmlEnumValue("ApplicationTimeArray")
    APPLICATION_TIME_ARRAY("ApplicationTimeArray"),
    @XmlEnumValue("LongArray")
    LONG_ARRAY("LongArray"),
    @XmlEnumValue("StringArray")
    STRING_ARRAY("StringArray"),
    @XmlEnumValue("SystemTimeArray")
    SYSTEM_TIME_ARRAY("SystemTimeArray"),
    @XmlEnumValue("CLSIDArray")
    CLSID_ARRAY("CLSIDArray"),
    @XmlEnumValue("BinaryArray")
    BINARY_ARRAY("BinaryArray"),
    @XmlEnumValue("ObjectArray")
    OBJECT_ARRAY("ObjectArray");

    /**
     * Holds the exact XML text of the constant; PathToExtendedFieldType stores this enum as its
     * PropertyType attribute.
     */
    private final String value;

    MapiPropertyTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search over all 27 constants, and since the strings are distinct at most one matches:
     * "LongArray" returns LONG_ARRAY, while "longarray" or null throws IllegalArgumentException
     * carrying the input.
     */
    public static MapiPropertyTypeType fromValue(String v) {
        for (MapiPropertyTypeType c : MapiPropertyTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
