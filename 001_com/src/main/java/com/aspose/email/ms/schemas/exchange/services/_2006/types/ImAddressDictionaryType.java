/*
 * Binds a dictionary of instant-messaging address entries as a repeated Entry element backed by a
 * list created on demand.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImAddressDictionaryType")
public class ImAddressDictionaryType {

    @XmlElement(name = "Entry")
    protected java.util.List<ImAddressDictionaryEntryType> entry;

    public ImAddressDictionaryType() {
    }

    /**
     * Builds the list on the first call and then returns the same live instance, so entries are
     * added through the returned list and the result is never null.
     */
    public java.util.List<ImAddressDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new java.util.ArrayList<ImAddressDictionaryEntryType>();
        }
        return entry;
    }

}
