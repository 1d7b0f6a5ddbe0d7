package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type EmailAddressKeyType of the exchange web services types namespace.
 */
@XmlType(name = "EmailAddressKeyType")
@XmlEnum
public enum EmailAddressKeyType {
    EMAIL_ADDRESS_1,
    EMAIL_ADDRESS_2,
    EMAIL_ADDRESS_3;

    public String value() {
        return name();
    }
}
