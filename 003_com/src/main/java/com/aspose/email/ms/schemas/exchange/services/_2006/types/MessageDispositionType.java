package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MessageDispositionType of the exchange web services types namespace.
 */
@XmlType(name = "MessageDispositionType")
@XmlEnum
public enum MessageDispositionType {
    SAVE_ONLY,
    SEND_AND_SAVE_COPY;
}
