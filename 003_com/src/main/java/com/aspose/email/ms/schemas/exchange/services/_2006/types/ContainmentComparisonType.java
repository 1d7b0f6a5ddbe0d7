package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ContainmentComparisonType of this package (types).
 */
@XmlType(name = "ContainmentComparisonType")
@XmlEnum
public enum ContainmentComparisonType {
    /**
     * There are no XmlEnumValue annotations, so JAXB uses each constant's name as its XML value.
     */
    IGNORE_CASE_AND_NON_SPACING_CHARACTERS,
    EXACT;
}
