package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DictionaryURIType of the exchange web services types namespace.
 */
@XmlType(name = "DictionaryURIType")
@XmlEnum
public enum DictionaryURIType {
    CONTACTS_PHONE_NUMBER,
    CONTACTS_EMAIL_ADDRESS,
    CONTACTS_IM_ADDRESS,
    CONTACTS_PHYSICAL_ADDRESS_CITY,
    CONTACTS_PHYSICAL_ADDRESS_STREET,
    CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION,
    CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE,
    CONTACTS_PHYSICAL_ADDRESS_STATE,
    DISTRIBUTIONLIST_MEMBERS_MEMBER;
}
