/*
 * Maps the supported schema version names to their XML strings. value() gives the exact text, and
 * fromValue turns the text back into a constant.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration ExchangeVersionType, with the XML value of each constant.
 */
@XmlType(name = "ExchangeVersionType")
@XmlEnum
public enum ExchangeVersionType {

    /**
     * Constant names differ from the XML text: EXCHANGE_2007_SP_1 has value() "Exchange2007_SP1",
     * so only value(), not name(), gives the schema form.
     */
    @XmlEnumValue("Exchange2007")
    EXCHANGE_2007("Exchange2007"),
    @XmlEnumValue("Exchange2007_SP1")
    EXCHANGE_2007_SP_1("Exchange2007_SP1"),
    @XmlEnumValue("Exchange2010")
    EXCHANGE_2010("Exchange2010"),
    @XmlEnumValue("Exchange2010_SP1")
    EXCHANGE_2010_SP_1("Exchange2010_SP1"),
    @XmlEnumValue("Exchange2010_SP2")
    EXCHANGE_2010_SP_2("Exchange2010_SP2"),
    @XmlEnumValue("Exchange2013")
    EXCHANGE_2013("Exchange2013");

    private final String value;

    ExchangeVersionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares whole strings exactly, so fromValue("Exchange2010_SP1") returns EXCHANGE_2010_SP_1,
     * whereas "Exchange2010_sp1", an unlisted version or null throws IllegalArgumentException.
     */
    public static ExchangeVersionType fromValue(String v) {
        for (ExchangeVersionType c : ExchangeVersionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
