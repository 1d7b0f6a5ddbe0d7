package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DelegateFolderPermissionLevelType of the exchange web services types namespace.
 */
@XmlType(name = "DelegateFolderPermissionLevelType")
@XmlEnum
public enum DelegateFolderPermissionLevelType {
    NONE,
    REVIEWER,
    AUTHOR,
    EDITOR,
    CUSTOM;
}
