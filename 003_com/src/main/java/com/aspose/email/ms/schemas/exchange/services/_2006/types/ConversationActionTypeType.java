package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ConversationActionTypeType of the exchange web services types namespace.
 */
@XmlType(name = "ConversationActionTypeType")
@XmlEnum
public enum ConversationActionTypeType {
    MOVE,
    DELETE,
    SET_READ_STATE,
    COPY;
}
