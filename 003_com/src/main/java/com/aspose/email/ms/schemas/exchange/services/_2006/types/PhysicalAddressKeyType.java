package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PhysicalAddressKeyType of the exchange web services types namespace.
 */
@XmlType(name = "PhysicalAddressKeyType")
@XmlEnum
public enum PhysicalAddressKeyType {
    BUSINESS,
    HOME,
    OTHER;

    public String value() {
        return name();
    }
}
