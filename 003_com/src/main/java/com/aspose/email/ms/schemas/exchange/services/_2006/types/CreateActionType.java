package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CreateActionType of the exchange web services types namespace.
 */
@XmlType(name = "CreateActionType")
@XmlEnum
public enum CreateActionType {
    CREATE_NEW,
    UPDATE;
}
