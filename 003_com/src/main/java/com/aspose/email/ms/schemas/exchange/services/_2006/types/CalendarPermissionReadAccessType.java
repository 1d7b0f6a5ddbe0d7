package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarPermissionReadAccessType of the exchange web services types namespace.
 */
@XmlType(name = "CalendarPermissionReadAccessType")
@XmlEnum
public enum CalendarPermissionReadAccessType {
    NONE,
    TIME_ONLY,
    TIME_AND_SUBJECT_AND_LOCATION,
    FULL_DETAILS;
}
