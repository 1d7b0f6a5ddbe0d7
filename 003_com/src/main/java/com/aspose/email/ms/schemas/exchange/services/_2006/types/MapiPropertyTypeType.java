package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MapiPropertyTypeType of the exchange web services types namespace.
 */
@XmlType(name = "MapiPropertyTypeType")
@XmlEnum
public enum MapiPropertyTypeType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    NULL,
    SHORT,
    FLOAT,
    DOUBLE,
    CURRENCY,
    APPLICATION_TIME,
    ERROR,
    OBJECT,
    LONG,
    SYSTEM_TIME,
    CLSID,
    SHORT_ARRAY,
    INTEGER_ARRAY,
    FLOAT_ARRAY,
    DOUBLE_ARRAY,
    CURRENCY_ARRAY,
    APPLICATION_TIME_ARRAY,
    LONG_ARRAY,
    STRING_ARRAY,
    SYSTEM_TIME_ARRAY,
    CLSID_ARRAY,
    BINARY_ARRAY,
    OBJECT_ARRAY;
}
