package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PermissionActionType of the exchange web services types namespace.
 */
@XmlType(name = "PermissionActionType")
@XmlEnum
public enum PermissionActionType {
    NONE,
    OWNED,
    ALL;
}
