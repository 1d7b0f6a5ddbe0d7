/*
 * Binds one member entry: an optional Key attribute plus a Mailbox child element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberType")
public class MemberType {

    /**
     * Bound as an attribute of the element rather than as a child element; it has no setter, so
     * only unmarshalling fills it.
     */
    @XmlAttribute(name = "Key")
    protected String key;

    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    public MemberType() {
    }

    public String getKey() {
        return key;
    }

    public EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

}
