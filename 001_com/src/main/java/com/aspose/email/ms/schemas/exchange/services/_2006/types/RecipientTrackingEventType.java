/*
 * JAXB-bound record of one tracking event for a recipient: date, delivery status, event data and
 * description, internal and path ids, the recipient, server, and Bcc and hidden flags. Only
 * getters are declared, so values arrive through JAXB's field binding or through same-package
 * access to the protected fields, and code then reads them.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecipientTrackingEventType")
public class RecipientTrackingEventType {

    /**
     * The XMLGregorianCalendar keeps whatever time zone the XML carried, if any.
     */
    @XmlElement(name = "Date")
    protected javax.xml.datatype.XMLGregorianCalendar date;

    /**
     * Several fields are typed Object, so callers must check the runtime type before casting.
     */
    @XmlElement(name = "DeliveryStatus")
    protected Object deliveryStatus;

    @XmlElement(name = "EventData")
    protected ArrayOfStringsType eventData;

    @XmlElement(name = "EventDescription")
    protected Object eventDescription;

    @XmlElement(name = "InternalId")
    protected Object internalId;

    @XmlElement(name = "Recipient")
    protected EmailAddressType recipient;

    @XmlElement(name = "Server")
    protected Object server;

    @XmlElement(name = "UniquePathId")
    protected Object uniquePathId;

    @XmlElement(name = "BccRecipient")
    protected Boolean bccRecipient;

    @XmlElement(name = "HiddenRecipient")
    protected Boolean hiddenRecipient;

    public RecipientTrackingEventType() {
    }

    public javax.xml.datatype.XMLGregorianCalendar getDate() {
        return date;
    }

    public Object getDeliveryStatus() {
        return deliveryStatus;
    }

    public ArrayOfStringsType getEventData() {
        return eventData;
    }

    public Object getEventDescription() {
        return eventDescription;
    }

    public Object getInternalId() {
        return internalId;
    }

    public EmailAddressType getRecipient() {
        return recipient;
    }

    public Object getServer() {
        return server;
    }

    public Object getUniquePathId() {
        return uniquePathId;
    }

    /**
     * Returns a Boolean that is null when the element was absent, and unboxing it straight into a
     * boolean throws NullPointerException.
     */
    public Boolean isBccRecipient() {
        return bccRecipient;
    }

    public Boolean isHiddenRecipient() {
        return hiddenRecipient;
    }

}
