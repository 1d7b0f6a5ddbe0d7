package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PhoneNumberKeyType of the exchange web services types namespace.
 */
@XmlType(name = "PhoneNumberKeyType")
@XmlEnum
public enum PhoneNumberKeyType {
    ASSISTANT_PHONE,
    BUSINESS_PHONE,
    BUSINESS_PHONE_2,
    CALLBACK,
    CAR_PHONE,
    COMPANY_MAIN_PHONE,
    HOME_PHONE,
    HOME_PHONE_2,
    ISDN,
    MOBILE_PHONE,
    OTHER_TELEPHONE,
    PAGER,
    PRIMARY_PHONE,
    RADIO_PHONE,
    TELEX,
    TTY_TDD_PHONE,
    BUSINESS_FAX,
    HOME_FAX,
    OTHER_FAX;

    public String value() {
        return name();
    }
}
