package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type LegacyFreeBusyType of the exchange web services types namespace.
 */
@XmlType(name = "LegacyFreeBusyType")
@XmlEnum
public enum LegacyFreeBusyType {
    BUSY,
    FREE,
    NO_DATA,
    OOF,
    TENTATIVE;

    public static LegacyFreeBusyType fromValue(String v) {
        return valueOf(v);
    }
}
