package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTrackingReportType")
public class MessageTrackingReportType {

    @XmlElement(name = "OriginalRecipients")
    protected Object originalRecipients;

    @XmlElement(name = "RecipientTrackingEvents")
    protected Object recipientTrackingEvents;

    @XmlElement(name = "Sender")
    protected Object sender;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "SubmitTime")
    protected Object submitTime;

    public MessageTrackingReportType() {
    }

    public Object getOriginalRecipients() {
        return originalRecipients;
    }

    public Object getRecipientTrackingEvents() {
        return recipientTrackingEvents;
    }

    public Object getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

}
