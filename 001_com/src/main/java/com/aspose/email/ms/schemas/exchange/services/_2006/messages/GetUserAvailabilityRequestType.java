package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserAvailabilityRequestType")
public class GetUserAvailabilityRequestType extends BaseRequestType {

    @XmlElement(name = "FreeBusyViewOptions")
    protected Object freeBusyViewOptions;

    @XmlElement(name = "MailboxDataArray")
    protected Object mailboxDataArray;

    @XmlElement(name = "TimeZone")
    protected Object timeZone;

    public GetUserAvailabilityRequestType() {
    }

    public Object getFreeBusyViewOptions() {
        return freeBusyViewOptions;
    }

    public Object getMailboxDataArray() {
        return mailboxDataArray;
    }

    public Object getTimeZone() {
        return timeZone;
    }

    public void setFreeBusyViewOptions(Object value) {
        this.freeBusyViewOptions = value;
    }

    public void setMailboxDataArray(Object value) {
        this.mailboxDataArray = value;
    }

    public void setTimeZone(Object value) {
        this.timeZone = value;
    }

}
