package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DayOfWeekIndexType of this package (types).
 */
@XmlType(name = "DayOfWeekIndexType")
@XmlEnum
public enum DayOfWeekIndexType {
    /**
     * Declares no constants, so a variable of this type can only hold null.
     */
    ;
}
