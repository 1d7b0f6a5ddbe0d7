/*
 * JAXB-bound dictionary entry pairing a PhoneNumberKeyType key with a phone number string, both
 * written as XML attributes.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneNumberDictionaryEntryType")
public class PhoneNumberDictionaryEntryType {

    /**
     * Entries are gathered in PhoneNumberDictionaryType's list, and nothing here stops two entries
     * from sharing the same key.
     */
    @XmlAttribute(name = "Key")
    protected PhoneNumberKeyType key;

    @XmlAttribute(name = "Value")
    protected String value;

    public PhoneNumberDictionaryEntryType() {
    }

    public PhoneNumberKeyType getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(PhoneNumberKeyType value) {
        this.key = value;
    }

    /**
     * The parameter shadows the field, so this.value is required here; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
