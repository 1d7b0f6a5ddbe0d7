/*
 * JAXB-bound list of physical address entries, each written as a repeated Entry element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalAddressDictionaryType")
public class PhysicalAddressDictionaryType {

    @XmlElement(name = "Entry")
    protected java.util.List<PhysicalAddressDictionaryEntryType> entry;

    public PhysicalAddressDictionaryType() {
    }

    /**
     * Lazily creates the list on the first call, then returns that same mutable list. With no
     * setter, adding entries to the returned list is how the dictionary is filled.
     */
    public java.util.List<PhysicalAddressDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new java.util.ArrayList<PhysicalAddressDictionaryEntryType>();
        }
        return entry;
    }

}
