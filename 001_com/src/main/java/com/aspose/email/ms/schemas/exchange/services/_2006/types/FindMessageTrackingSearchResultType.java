/*
 * Binds one message tracking search hit: report id, previous hop server, recipients, sender,
 * subject and submission time. It has getters only, so its fields are filled by JAXB through field
 * access when a response is read.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingSearchResultType")
public class FindMessageTrackingSearchResultType {

    /**
     * Typed as Object, so its runtime class depends on how the binding reads the element, and
     * callers must check the type before casting.
     */
    @XmlElement(name = "MessageTrackingReportId")
    protected Object messageTrackingReportId;

    /**
     * Also typed as Object, for the same reason; casting without an instanceof check can throw
     * ClassCastException.
     */
    @XmlElement(name = "PreviousHopServer")
    protected Object previousHopServer;

    @XmlElement(name = "Recipients")
    protected ArrayOfRecipientsType recipients;

    @XmlElement(name = "Sender")
    protected EmailAddressType sender;

    @XmlElement(name = "Subject")
    protected String subject;

    /**
     * Kept as an XMLGregorianCalendar, which preserves the timezone written in the XML rather than
     * converting it to local time.
     */
    @XmlElement(name = "SubmittedTime")
    protected javax.xml.datatype.XMLGregorianCalendar submittedTime;

    public FindMessageTrackingSearchResultType() {
    }

    public Object getMessageTrackingReportId() {
        return messageTrackingReportId;
    }

    public Object getPreviousHopServer() {
        return previousHopServer;
    }

    public ArrayOfRecipientsType getRecipients() {
        return recipients;
    }

    public EmailAddressType getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public javax.xml.datatype.XMLGregorianCalendar getSubmittedTime() {
        return submittedTime;
    }

}
