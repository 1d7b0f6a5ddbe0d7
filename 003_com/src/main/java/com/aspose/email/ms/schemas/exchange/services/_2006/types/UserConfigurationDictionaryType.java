package com.aspose.email.ms.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserConfigurationDictionaryType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UserConfigurationDictionaryType">
 *   &lt;sequence>
 *     &lt;element name="DictionaryEntry" type="{http://schemas.microsoft.com/exchange/services/2006/types}UserConfigurationDictionaryEntryType" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationDictionaryType", propOrder = {
        "dictionaryEntry"
})
public class UserConfigurationDictionaryType {

    // DictionaryEntry may occur zero or more times. The field stays null until the first getter
    // call, and an empty list marshals to no DictionaryEntry elements.
    @XmlElement(name = "DictionaryEntry")
    protected List<UserConfigurationDictionaryEntryType> dictionaryEntry;

    /**
     * Gets the value of the dictionaryEntry property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dictionaryEntry property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDictionaryEntry().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link UserConfigurationDictionaryEntryType }
     *
     *
     * @return
     *     The value of the dictionaryEntry property.
     */
    public List<UserConfigurationDictionaryEntryType> getDictionaryEntry() {
        // Creating the list on first access means this getter never returns null. Because there is
        // no setter, callers add or remove entries only through the returned list.
        if (dictionaryEntry == null) {
            dictionaryEntry = new ArrayList<UserConfigurationDictionaryEntryType>();
        }
        // The same list object is returned on every call, so changes made through it are part of
        // this object.
        return this.dictionaryEntry;
    }

}
