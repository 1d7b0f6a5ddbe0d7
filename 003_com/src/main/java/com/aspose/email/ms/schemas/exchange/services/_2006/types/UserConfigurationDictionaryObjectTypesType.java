package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type UserConfigurationDictionaryObjectTypesType of the exchange web services types namespace.
 */
@XmlType(name = "UserConfigurationDictionaryObjectTypesType")
@XmlEnum
public enum UserConfigurationDictionaryObjectTypesType {
    DATE_TIME,
    BOOLEAN,
    BYTE,
    STRING,
    INTEGER_32,
    UNSIGNED_INTEGER_32,
    INTEGER_64,
    UNSIGNED_INTEGER_64,
    STRING_ARRAY,
    BYTE_ARRAY;
}
