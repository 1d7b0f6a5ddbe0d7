package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResolveNamesSearchScopeType of this package (types).
 */
@XmlType(name = "ResolveNamesSearchScopeType")
@XmlEnum
public enum ResolveNamesSearchScopeType {
    ACTIVE_DIRECTORY,
    ACTIVE_DIRECTORY_CONTACTS;
}
