/*
 * Builds a request that searches message tracking records. It holds the search criteria as ten
 * child elements: five strings, three EmailAddressType objects and two XMLGregorianCalendar times.
 * None of them is marked required, and each is written only when its setter has stored a non-null
 * value. The class has setters only, so data flows one way, from the caller to the JAXB
 * marshaller.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingReportRequestType")
public class FindMessageTrackingReportRequestType extends BaseRequestType {

    /**
     * A plain string, written exactly as given with no check in this class.
     */
    @XmlElement(name = "DiagnosticsLevel")
    protected String diagnosticsLevel;

    @XmlElement(name = "Domain")
    protected String domain;

    /**
     * XMLGregorianCalendar is written in the XML Schema dateTime lexical form, so any time zone
     * offset set on the value appears in the output.
     */
    @XmlElement(name = "EndDateTime")
    protected javax.xml.datatype.XMLGregorianCalendar endDateTime;

    /**
     * The same EmailAddressType as recipient and sender, so all three address criteria share one
     * element structure.
     */
    @XmlElement(name = "FederatedDeliveryMailbox")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType federatedDeliveryMailbox;

    @XmlElement(name = "MessageId")
    protected String messageId;

    @XmlElement(name = "Recipient")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType recipient;

    @XmlElement(name = "Scope")
    protected String scope;

    @XmlElement(name = "Sender")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType sender;

    /**
     * Nothing here relates it to endDateTime; setStartDateTime and setEndDateTime each store
     * whatever they are given.
     */
    @XmlElement(name = "StartDateTime")
    protected javax.xml.datatype.XMLGregorianCalendar startDateTime;

    @XmlElement(name = "Subject")
    protected String subject;

    public FindMessageTrackingReportRequestType() {
    }

    public void setDiagnosticsLevel(String value) {
        this.diagnosticsLevel = value;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

    public void setEndDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.endDateTime = value;
    }

    public void setFederatedDeliveryMailbox(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.federatedDeliveryMailbox = value;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public void setRecipient(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.recipient = value;
    }

    public void setScope(String value) {
        this.scope = value;
    }

    public void setSender(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.sender = value;
    }

    public void setStartDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startDateTime = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

}
