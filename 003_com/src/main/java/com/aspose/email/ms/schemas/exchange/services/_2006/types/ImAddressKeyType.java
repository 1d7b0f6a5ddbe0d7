package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ImAddressKeyType of the exchange web services types namespace.
 */
@XmlType(name = "ImAddressKeyType")
@XmlEnum
public enum ImAddressKeyType {
    IM_ADDRESS_1,
    IM_ADDRESS_2,
    IM_ADDRESS_3;

    public String value() {
        return name();
    }
}
