package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DefaultShapeNamesType of the exchange web services types namespace.
 */
@XmlType(name = "DefaultShapeNamesType")
@XmlEnum
public enum DefaultShapeNamesType {
    ID_ONLY,
    ALL_PROPERTIES,
    DEFAULT;
}
