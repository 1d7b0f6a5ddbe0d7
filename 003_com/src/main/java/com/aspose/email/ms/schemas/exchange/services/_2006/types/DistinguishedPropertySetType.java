package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DistinguishedPropertySetType of the exchange web services types namespace.
 */
@XmlType(name = "DistinguishedPropertySetType")
@XmlEnum
public enum DistinguishedPropertySetType {
    INTERNET_HEADERS,
    PUBLIC_STRINGS,
    MEETING,
    APPOINTMENT,
    COMMON,
    ADDRESS,
    CALENDAR_ASSISTANT,
    UNIFIED_MESSAGING,
    TASK,
    SHARING;
}
