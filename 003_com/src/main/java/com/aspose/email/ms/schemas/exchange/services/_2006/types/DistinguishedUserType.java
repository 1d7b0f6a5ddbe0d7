package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DistinguishedUserType of the exchange web services types namespace.
 */
@XmlType(name = "DistinguishedUserType")
@XmlEnum
public enum DistinguishedUserType {
    DEFAULT,
    ANONYMOUS;

    public String value() {
        return name();
    }
}
