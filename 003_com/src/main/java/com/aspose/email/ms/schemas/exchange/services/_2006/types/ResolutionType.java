/*
 * Carries one name-resolution result, a Mailbox and a Contact, filled by JAXB through the fields.
 * Outside the package and subclasses it can only be read, through the getters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResolutionType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionType")
public class ResolutionType {
    /**
     * Both elements have explicit capitalised names, so unmarshalling matches Mailbox and Contact,
     * not the field names.
     */
    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;
    @XmlElement(name = "Contact")
    protected ContactItemType contact;

    public ContactItemType getContact() {
        return contact;
    }

    public EmailAddressType getMailbox() {
        return mailbox;
    }
}
