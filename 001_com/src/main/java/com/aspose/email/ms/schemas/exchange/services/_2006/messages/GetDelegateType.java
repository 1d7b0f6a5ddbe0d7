/*
 * Builds the request that reads delegates. It names the mailbox whose delegates are wanted and
 * whether permissions are included, and JAXB writes both as child elements when they are non-null.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDelegateType")
public class GetDelegateType extends BaseRequestType {

    @XmlElement(name = "Mailbox")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType mailbox;

    /**
     * A boxed Boolean, so null omits the IncludePermissions element entirely instead of writing
     * false.
     */
    @XmlElement(name = "IncludePermissions")
    protected Boolean includePermissions;

    public GetDelegateType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType getMailbox() {
        return mailbox;
    }

    public void setIncludePermissions(Boolean value) {
        this.includePermissions = value;
    }

    public void setMailbox(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.mailbox = value;
    }

}
