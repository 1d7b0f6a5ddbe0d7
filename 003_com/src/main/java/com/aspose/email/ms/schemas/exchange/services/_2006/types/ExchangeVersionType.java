package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ExchangeVersionType of the exchange web services types namespace.
 */
@XmlType(name = "ExchangeVersionType")
@XmlEnum
public enum ExchangeVersionType {
    EXCHANGE_2007_SP_1,
    EXCHANGE_2007,
    EXCHANGE_2010,
    EXCHANGE_2010_SP_1,
    EXCHANGE_2010_SP_2,
    EXCHANGE_2013;

    public String value() {
        return name();
    }
}
