/*
 * Maps nine dictionary field URIs to constants: eight carry the contacts: prefix and one the
 * distributionlist: prefix, and the prefix is part of each XML string. value() returns that full
 * string and fromValue parses it back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration DictionaryURIType, with the XML value of each constant.
 */
@XmlType(name = "DictionaryURIType")
@XmlEnum
public enum DictionaryURIType {

    @XmlEnumValue("contacts:EmailAddress")
    CONTACTS_EMAIL_ADDRESS("contacts:EmailAddress"),
    @XmlEnumValue("contacts:ImAddress")
    CONTACTS_IM_ADDRESS("contacts:ImAddress"),
    @XmlEnumValue("contacts:PhoneNumber")
    CONTACTS_PHONE_NUMBER("contacts:PhoneNumber"),
    /**
     * Physical address entries are split per part: city, country or region, postal code, state and
     * street each have their own constant.
     */
    @XmlEnumValue("contacts:PhysicalAddressCity")
    CONTACTS_PHYSICAL_ADDRESS_CITY("contacts:PhysicalAddressCity"),
    @XmlEnumValue("contacts:PhysicalAddressCountryOrRegion")
    CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION("contacts:PhysicalAddressCountryOrRegion"),
    @XmlEnumValue("contacts:PhysicalAddressPostalCode")
    CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE("contacts:PhysicalAddressPostalCode"),
    @XmlEnumValue("contacts:PhysicalAddressState")
    CONTACTS_PHYSICAL_ADDRESS_STATE("contacts:PhysicalAddressState"),
    @XmlEnumValue("contacts:PhysicalAddressStreet")
    CONTACTS_PHYSICAL_ADDRESS_STREET("contacts:PhysicalAddressStreet"),
    @XmlEnumValue("distributionlist:MembersMember")
    DISTRIBUTIONLIST_MEMBERS_MEMBER("distributionlist:MembersMember");

    /**
     * Full prefixed text, such as contacts:ImAddress.
     */
    private final String value;

    DictionaryURIType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The prefix must be present and case must match: fromValue("contacts:PhoneNumber") returns
     * CONTACTS_PHONE_NUMBER, but "PhoneNumber" alone throws IllegalArgumentException.
     */
    public static DictionaryURIType fromValue(String v) {
        for (DictionaryURIType c : DictionaryURIType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
