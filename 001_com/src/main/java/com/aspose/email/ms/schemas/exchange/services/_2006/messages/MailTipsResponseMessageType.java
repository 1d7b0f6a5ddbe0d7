/*
 * Response message that adds one MailTips element to ResponseMessageType. With field access JAXB
 * assigns it during unmarshalling, so only a getter is offered.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailTipsResponseMessageType")
public class MailTipsResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "MailTips")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.MailTips mailTips;

    public MailTipsResponseMessageType() {
    }

    /**
     * Returns null if no MailTips element arrived.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.MailTips getMailTips() {
        return mailTips;
    }

}
