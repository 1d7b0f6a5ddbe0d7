package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ContainmentModeType of this package (types).
 */
@XmlType(name = "ContainmentModeType")
@XmlEnum
public enum ContainmentModeType {
    /**
     * There are no XmlEnumValue annotations, so each constant's name is also its XML value.
     */
    FULL_STRING,
    SUBSTRING;
}
