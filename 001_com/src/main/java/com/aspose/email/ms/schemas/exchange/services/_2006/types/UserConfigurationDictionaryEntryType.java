/*
 * Pairs one dictionary key with one dictionary value. Both are typed objects that carry a Type
 * attribute and a list of strings. Either side may be null, and nothing here checks that a key is
 * set before marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationDictionaryEntryType")
public class UserConfigurationDictionaryEntryType {

    /**
     * Key and value are independent references, and setting one never touches the other.
     */
    @XmlElement(name = "DictionaryKey")
    protected UserConfigurationDictionaryObjectType dictionaryKey;

    @XmlElement(name = "DictionaryValue")
    protected UserConfigurationDictionaryObjectType dictionaryValue;

    public UserConfigurationDictionaryEntryType() {
    }

    public UserConfigurationDictionaryObjectType getDictionaryKey() {
        return dictionaryKey;
    }

    public UserConfigurationDictionaryObjectType getDictionaryValue() {
        return dictionaryValue;
    }

    public void setDictionaryKey(UserConfigurationDictionaryObjectType value) {
        this.dictionaryKey = value;
    }

    public void setDictionaryValue(UserConfigurationDictionaryObjectType value) {
        this.dictionaryValue = value;
    }

}
