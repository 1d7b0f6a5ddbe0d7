package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingSearchResultType")
public class FindMessageTrackingSearchResultType {

    @XmlElement(name = "MessageTrackingReportId")
    protected Object messageTrackingReportId;

    @XmlElement(name = "PreviousHopServer")
    protected Object previousHopServer;

    @XmlElement(name = "Recipients")
    protected Object recipients;

    @XmlElement(name = "Sender")
    protected Object sender;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "SubmittedTime")
    protected Object submittedTime;

    public FindMessageTrackingSearchResultType() {
    }

    public Object getMessageTrackingReportId() {
        return messageTrackingReportId;
    }

    public Object getPreviousHopServer() {
        return previousHopServer;
    }

    public Object getRecipients() {
        return recipients;
    }

    public Object getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public Object getSubmittedTime() {
        return submittedTime;
    }

}
