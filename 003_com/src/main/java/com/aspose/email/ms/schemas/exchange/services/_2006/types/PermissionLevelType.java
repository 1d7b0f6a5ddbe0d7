package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PermissionLevelType of the exchange web services types namespace.
 */
@XmlType(name = "PermissionLevelType")
@XmlEnum
public enum PermissionLevelType {
    NONE,
    PUBLISHING_EDITOR,
    EDITOR,
    PUBLISHING_AUTHOR,
    AUTHOR,
    NONEDITING_AUTHOR,
    REVIEWER,
    CONTRIBUTOR,
    OWNER,
    CUSTOM;
}
