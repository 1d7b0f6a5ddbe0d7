/*
 * Binds a dictionary of e-mail address entries as a repeated Entry element, backed by a list that
 * is created on demand.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddressDictionaryType")
public class EmailAddressDictionaryType {

    @XmlElement(name = "Entry")
    protected java.util.List<EmailAddressDictionaryEntryType> entry;

    public EmailAddressDictionaryType() {
    }

    /**
     * Creates the list on the first call and returns the same live list afterwards, so callers add
     * or remove entries through it directly; the result is never null, even when no Entry element
     * was read.
     */
    public java.util.List<EmailAddressDictionaryEntryType> getEntry() {
        if (entry == null) {
            entry = new java.util.ArrayList<EmailAddressDictionaryEntryType>();
        }
        return entry;
    }

}
