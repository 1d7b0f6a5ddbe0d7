/*
 * Carries one configuration object: its name, its item id and up to three payload forms, namely
 * binary bytes, XML bytes and a dictionary. Each field has a plain getter and setter with no
 * checks, and JAXB binds the fields directly, so a null field is simply left out.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationType")
public class UserConfigurationType {

    /**
     * Both byte arrays are stored and returned by reference, not copied, so a caller that changes
     * a returned array also changes what is marshalled later.
     */
    @XmlElement(name = "BinaryData")
    protected byte[] binaryData;

    @XmlElement(name = "Dictionary")
    protected UserConfigurationDictionaryType dictionary;

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "UserConfigurationName")
    protected UserConfigurationNameType userConfigurationName;

    /**
     * Held as raw bytes and written as base64 text, not as nested XML elements.
     */
    @XmlElement(name = "XmlData")
    protected byte[] xmlData;

    public UserConfigurationType() {
    }

    public byte[] getBinaryData() {
        return binaryData;
    }

    public UserConfigurationDictionaryType getDictionary() {
        return dictionary;
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public UserConfigurationNameType getUserConfigurationName() {
        return userConfigurationName;
    }

    public byte[] getXmlData() {
        return xmlData;
    }

    public void setBinaryData(byte[] value) {
        this.binaryData = value;
    }

    public void setDictionary(UserConfigurationDictionaryType value) {
        this.dictionary = value;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public void setUserConfigurationName(UserConfigurationNameType value) {
        this.userConfigurationName = value;
    }

    public void setXmlData(byte[] value) {
        this.xmlData = value;
    }

}
