/*
 * Carries the mail tips reported for one recipient and is read-only from Java. JAXB sets every
 * field through field access, and each field is exposed only by a getter; fields stay null when
 * their elements are absent.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailTips")
public class MailTips {

    /**
     * Typed as Object, so the getter returns whatever JAXB built for the element; callers must
     * check its runtime class before casting, and the same holds for the other Object fields.
     */
    @XmlElement(name = "CustomMailTip")
    protected Object customMailTip;

    @XmlElement(name = "ExternalMemberCount")
    protected Object externalMemberCount;

    @XmlElement(name = "MaxMessageSize")
    protected Object maxMessageSize;

    @XmlElement(name = "OutOfOffice")
    protected OutOfOfficeMailTip outOfOffice;

    @XmlElement(name = "PendingMailTips")
    protected java.util.List<String> pendingMailTips;

    @XmlElement(name = "RecipientAddress")
    protected EmailAddressType recipientAddress;

    @XmlElement(name = "TotalMemberCount")
    protected Object totalMemberCount;

    /**
     * The four Boolean fields hold null when their elements are absent; their is-getters return
     * the wrapper, so callers need a null check before unboxing.
     */
    @XmlElement(name = "DeliveryRestricted")
    protected Boolean deliveryRestricted;

    @XmlElement(name = "InvalidRecipient")
    protected Boolean invalidRecipient;

    @XmlElement(name = "IsModerated")
    protected Boolean isModerated;

    @XmlElement(name = "MailboxFull")
    protected Boolean mailboxFull;

    public MailTips() {
    }

    public Object getCustomMailTip() {
        return customMailTip;
    }

    public Object getExternalMemberCount() {
        return externalMemberCount;
    }

    public Object getMaxMessageSize() {
        return maxMessageSize;
    }

    public OutOfOfficeMailTip getOutOfOffice() {
        return outOfOffice;
    }

    /**
     * Creates an empty list on the first call and returns that same instance afterwards, so
     * entries added by a caller are the ones marshalled.
     */
    public java.util.List<String> getPendingMailTips() {
        if (pendingMailTips == null) {
            pendingMailTips = new java.util.ArrayList<String>();
        }
        return pendingMailTips;
    }

    public EmailAddressType getRecipientAddress() {
        return recipientAddress;
    }

    public Object getTotalMemberCount() {
        return totalMemberCount;
    }

    public Boolean isDeliveryRestricted() {
        return deliveryRestricted;
    }

    public Boolean isInvalidRecipient() {
        return invalidRecipient;
    }

    public Boolean isIsModerated() {
        return isModerated;
    }

    public Boolean isMailboxFull() {
        return mailboxFull;
    }

}
