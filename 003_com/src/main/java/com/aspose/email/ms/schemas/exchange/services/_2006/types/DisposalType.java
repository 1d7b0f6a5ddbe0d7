package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DisposalType of the exchange web services types namespace.
 */
@XmlType(name = "DisposalType")
@XmlEnum
public enum DisposalType {
    HARD_DELETE,
    MOVE_TO_DELETED_ITEMS;
}
