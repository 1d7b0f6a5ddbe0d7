/*
 * Request for free/busy data built from three parts: view options, an array of mailbox data, and a
 * time zone. Callers set each part through its setter and may read it back through the matching
 * getter. JAXB marshals the fields as FreeBusyViewOptions, MailboxDataArray and TimeZone elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserAvailabilityRequestType")
public class GetUserAvailabilityRequestType extends BaseRequestType {

    /**
     * Each of the three fields stays null until set, and a null field is left out of the
     * marshalled XML.
     */
    @XmlElement(name = "FreeBusyViewOptions")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyViewOptionsType freeBusyViewOptions;

    @XmlElement(name = "MailboxDataArray")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfMailboxData mailboxDataArray;

    /**
     * Typed as SerializableTimeZone, so any other time zone representation must be turned into
     * this type before it can be set.
     */
    @XmlElement(name = "TimeZone")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZone timeZone;

    public GetUserAvailabilityRequestType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyViewOptionsType getFreeBusyViewOptions() {
        return freeBusyViewOptions;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfMailboxData getMailboxDataArray() {
        return mailboxDataArray;
    }

    /**
     * Returns the same object that was passed to setTimeZone; nothing is copied on either side.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZone getTimeZone() {
        return timeZone;
    }

    public void setFreeBusyViewOptions(com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyViewOptionsType value) {
        this.freeBusyViewOptions = value;
    }

    public void setMailboxDataArray(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfMailboxData value) {
        this.mailboxDataArray = value;
    }

    public void setTimeZone(com.aspose.email.ms.schemas.exchange.services._2006.types.SerializableTimeZone value) {
        this.timeZone = value;
    }

}
