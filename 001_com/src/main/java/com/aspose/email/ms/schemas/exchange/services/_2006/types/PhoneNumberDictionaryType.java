/*
 * JAXB-bound collection of phone number entries, each written as a repeated Entry element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneNumberDictionaryType")
public class PhoneNumberDictionaryType {

    @XmlElement(name = "Entry")
    protected java.util.List<PhoneNumberDictionaryEntryType> entry;

    public PhoneNumberDictionaryType() {
    }

    /**
     * Creates an empty ArrayList on the first call and returns that same live list afterward. With
     * no setter, callers add or remove entries through the returned list.
     */
    public java.util.List<PhoneNumberDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new java.util.ArrayList<PhoneNumberDictionaryEntryType>();
        }
        return entry;
    }

}
