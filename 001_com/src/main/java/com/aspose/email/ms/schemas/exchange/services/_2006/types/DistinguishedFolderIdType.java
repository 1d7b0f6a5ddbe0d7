/*
 * Identifies a folder by a DistinguishedFolderIdNameType constant written as the Id attribute,
 * optionally with a Mailbox element, as a subtype of BaseFolderIdType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistinguishedFolderIdType")
public class DistinguishedFolderIdType extends BaseFolderIdType {

    /**
     * JAXB writes the constant's enum value, so INBOX appears as Id="inbox"; null leaves the
     * attribute out.
     */
    @XmlAttribute(name = "Id")
    protected DistinguishedFolderIdNameType id;

    /**
     * Null when no Mailbox element is present, and JAXB then writes none.
     */
    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    public DistinguishedFolderIdType() {
    }

    public DistinguishedFolderIdNameType getId() {
        return id;
    }

    public EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setId(DistinguishedFolderIdNameType value) {
        this.id = value;
    }

    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

}
