/*
 * Builds the request for mail tips. It holds the tip names wanted, the recipients and a SendingAs
 * value. The names go into a lazily created list, and the other two fields are set directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMailTipsType")
public class GetMailTipsType extends BaseRequestType {

    /**
     * There is no setter for this field; the list is changed through the live reference that
     * getMailTipsRequested returns.
     */
    @XmlElement(name = "MailTipsRequested")
    protected java.util.List<String> mailTipsRequested;

    @XmlElement(name = "Recipients")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType recipients;

    /**
     * Typed Object, so setSendingAs accepts any value.
     */
    @XmlElement(name = "SendingAs")
    protected Object sendingAs;

    public GetMailTipsType() {
    }

    /**
     * On the first call, while the field is null, this creates an empty ArrayList and stores it,
     * so callers can add names to the result directly. Later calls return that same list, which
     * means additions made through it are kept.
     */
    public java.util.List<String> getMailTipsRequested() {
        if (mailTipsRequested == null) {
            mailTipsRequested = new java.util.ArrayList<String>();
        }
        return mailTipsRequested;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType getRecipients() {
        return recipients;
    }

    public void setRecipients(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType value) {
        this.recipients = value;
    }

    public void setSendingAs(Object value) {
        this.sendingAs = value;
    }

}
