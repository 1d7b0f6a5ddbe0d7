/*
 * Wraps one EmailAddressType mailbox, bound by JAXB through the field and reached through a plain
 * getter and setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SingleRecipientType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SingleRecipientType")
public class SingleRecipientType {
    /**
     * Element name defaults to mailbox. It is null until set or unmarshalled.
     */
    protected EmailAddressType mailbox;

    public EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }
}
