/*
 * Keeps the Mailbox elements as EmailAddressType entries in one list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRecipientsType")
public class ArrayOfRecipientsType {

    @XmlElement(name = "Mailbox")
    protected java.util.List<EmailAddressType> mailbox;

    public ArrayOfRecipientsType() {
    }

    /**
     * Returns the stored list, making an empty one the first time. Additions to it become Mailbox
     * elements, and an empty list writes none.
     */
    public java.util.List<EmailAddressType> getMailbox() {
        if (mailbox == null) {
            mailbox = new java.util.ArrayList<EmailAddressType>();
        }
        return mailbox;
    }

}
