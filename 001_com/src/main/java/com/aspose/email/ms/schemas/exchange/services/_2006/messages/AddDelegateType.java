/*
 * JAXB-bound request naming a mailbox and the delegate users to add to it; extends
 * BaseRequestType, and JAXB reads and writes the two fields directly rather than through the
 * accessors.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts Mailbox before DelegateUsers in the XML, whatever order the fields are declared
 * in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddDelegateType", propOrder = {"mailbox", "delegateUsers"})
public class AddDelegateType extends BaseRequestType {

    @XmlElement(name = "DelegateUsers")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType delegateUsers;

    @XmlElement(name = "Mailbox")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType mailbox;

    public AddDelegateType() {
    }

    // Both getters give null until a value is set or unmarshalled; nothing is created on demand.
    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType getDelegateUsers() {
        return delegateUsers;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setDelegateUsers(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDelegateUserType value) {
        this.delegateUsers = value;
    }

    public void setMailbox(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.mailbox = value;
    }

}
