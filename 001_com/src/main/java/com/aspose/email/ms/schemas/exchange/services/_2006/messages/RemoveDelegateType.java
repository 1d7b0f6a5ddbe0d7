/*
 * Request that names a mailbox and the user ids to remove as its delegates. Callers fill both
 * through setters, and JAXB marshals the fields as Mailbox and UserIds elements. Both values also
 * have getters, so a built request can be read back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveDelegateType")
public class RemoveDelegateType extends BaseRequestType {

    /**
     * A null mailbox or userIds is left out of the XML when marshalling, because JAXB writes no
     * element for a null non-nillable field.
     */
    @XmlElement(name = "Mailbox")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType mailbox;

    @XmlElement(name = "UserIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfUserIdType userIds;

    public RemoveDelegateType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType getMailbox() {
        return mailbox;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfUserIdType getUserIds() {
        return userIds;
    }

    public void setMailbox(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.mailbox = value;
    }

    public void setUserIds(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfUserIdType value) {
        this.userIds = value;
    }

}
