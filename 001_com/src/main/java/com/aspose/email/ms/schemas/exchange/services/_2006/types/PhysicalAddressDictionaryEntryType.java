/*
 * JAXB-bound postal address entry. A Key attribute tells which address it is, while street, city,
 * state, postal code and country or region are child elements. JAXB fills the fields directly, and
 * the getters and setters let code build or read an entry.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalAddressDictionaryEntryType")
public class PhysicalAddressDictionaryEntryType {

    @XmlElement(name = "City")
    protected String city;

    @XmlElement(name = "CountryOrRegion")
    protected String countryOrRegion;

    /**
     * Key is the only attribute, and the other five fields are elements, so in the XML they nest
     * inside the entry tag.
     */
    @XmlAttribute(name = "Key")
    protected PhysicalAddressKeyType key;

    @XmlElement(name = "PostalCode")
    protected String postalCode;

    @XmlElement(name = "State")
    protected String state;

    @XmlElement(name = "Street")
    protected String street;

    public PhysicalAddressDictionaryEntryType() {
    }

    public String getCity() {
        return city;
    }

    public String getCountryOrRegion() {
        return countryOrRegion;
    }

    public PhysicalAddressKeyType getKey() {
        return key;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public void setCountryOrRegion(String value) {
        this.countryOrRegion = value;
    }

    public void setKey(PhysicalAddressKeyType value) {
        this.key = value;
    }

    /**
     * The postal code is kept as plain text with no format check, which preserves leading zeros
     * and letters exactly as given.
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    public void setState(String value) {
        this.state = value;
    }

    public void setStreet(String value) {
        this.street = value;
    }

}
