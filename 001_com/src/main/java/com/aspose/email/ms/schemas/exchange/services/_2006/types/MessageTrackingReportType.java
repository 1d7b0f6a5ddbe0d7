/*
 * Binds one message tracking report as read-only data: JAXB fills the sender, subject, submit
 * time, original recipients and recipient events through field access, and Java code reads them
 * through getters.
 */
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
    protected ArrayOfEmailAddressesType originalRecipients;

    /**
     * Holds null when the report has no RecipientTrackingEvents element, so callers check it
     * before walking the events.
     */
    @XmlElement(name = "RecipientTrackingEvents")
    protected ArrayOfRecipientTrackingEventType recipientTrackingEvents;

    @XmlElement(name = "Sender")
    protected EmailAddressType sender;

    @XmlElement(name = "Subject")
    protected String subject;

    /**
     * Kept as an XMLGregorianCalendar, so any time zone offset given in the XML is preserved;
     * convert it with toGregorianCalendar when a Calendar is needed.
     */
    @XmlElement(name = "SubmitTime")
    protected javax.xml.datatype.XMLGregorianCalendar submitTime;

    public MessageTrackingReportType() {
    }

    public ArrayOfEmailAddressesType getOriginalRecipients() {
        return originalRecipients;
    }

    public ArrayOfRecipientTrackingEventType getRecipientTrackingEvents() {
        return recipientTrackingEvents;
    }

    public EmailAddressType getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public javax.xml.datatype.XMLGregorianCalendar getSubmitTime() {
        return submitTime;
    }

}
