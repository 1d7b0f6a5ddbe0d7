package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ConflictResolutionType of the exchange web services types namespace.
 */
@XmlType(name = "ConflictResolutionType")
@XmlEnum
public enum ConflictResolutionType {
    AUTO_RESOLVE,
    ALWAYS_OVERWRITE;
}
