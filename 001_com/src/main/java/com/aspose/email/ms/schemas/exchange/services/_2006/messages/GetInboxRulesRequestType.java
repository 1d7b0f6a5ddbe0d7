/*
 * Builds the request that reads inbox rules, with one optional string element naming the mailbox
 * by SMTP address; when the field is left null the element is omitted.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetInboxRulesRequestType")
public class GetInboxRulesRequestType extends BaseRequestType {

    @XmlElement(name = "MailboxSmtpAddress")
    protected String mailboxSmtpAddress;

    public GetInboxRulesRequestType() {
    }

    public void setMailboxSmtpAddress(String value) {
        this.mailboxSmtpAddress = value;
    }

}
