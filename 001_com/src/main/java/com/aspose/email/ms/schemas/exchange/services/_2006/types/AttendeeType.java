/*
 * Wraps the Mailbox of one attendee.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttendeeType")
public class AttendeeType {

    /**
     * required = true marks the element as mandatory in a generated schema. setMailbox still
     * accepts null, and nothing in this class checks the value.
     */
    @XmlElement(name = "Mailbox", required = true)
    protected EmailAddressType mailbox;

    public AttendeeType() {
    }

    public EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

}
