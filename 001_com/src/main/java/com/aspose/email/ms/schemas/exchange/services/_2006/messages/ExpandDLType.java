/*
 * Builds the request that expands a distribution list, which is named through a single Mailbox
 * element that callers set before marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpandDLType")
public class ExpandDLType extends BaseRequestType {

    /**
     * With required = true the element is marked required in a generated schema; nothing in this
     * class checks that setMailbox was called before marshalling.
     */
    @XmlElement(name = "Mailbox", required = true)
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType mailbox;

    public ExpandDLType() {
    }

    public void setMailbox(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.mailbox = value;
    }

}
