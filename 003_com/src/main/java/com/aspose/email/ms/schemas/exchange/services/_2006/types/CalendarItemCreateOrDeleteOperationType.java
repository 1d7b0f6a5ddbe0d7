package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarItemCreateOrDeleteOperationType of the exchange web services types namespace.
 */
@XmlType(name = "CalendarItemCreateOrDeleteOperationType")
@XmlEnum
public enum CalendarItemCreateOrDeleteOperationType {
    SEND_TO_ALL_AND_SAVE_COPY,
    SEND_TO_NONE,
    SEND_ONLY_TO_ALL;
}
