/*
 * Models a mail message on top of ItemType: sender and from, To, Cc and Bcc recipients,
 * categories, display strings, sent and received times, the message id and several Boolean status
 * flags. With field access JAXB fills every field on unmarshalling. Setters exist only for the
 * recipients, from, sender and read flag, so the other values arrive from XML and are only read.
 * Every getter returns the stored object as is, without copying or defaults.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MessageType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageType")
public class MessageType extends ItemType {
    /**
     * Recipient groups are separate fields, and any group left null is omitted when marshalling.
     */
    protected ArrayOfRecipientsType bccRecipients;
    protected ArrayOfStringsType categories;
    protected ArrayOfRecipientsType ccRecipients;
    /**
     * Timestamps are XMLGregorianCalendar values returned directly, so changing one changes this
     * message.
     */
    protected javax.xml.datatype.XMLGregorianCalendar dateTimeReceived;
    protected javax.xml.datatype.XMLGregorianCalendar dateTimeSent;
    protected String displayCc;
    protected String displayTo;
    protected SingleRecipientType from;
    protected String internetMessageId;
    /**
     * Flags are Boolean wrappers, so null means the element was absent, which is distinct from
     * false.
     */
    protected Boolean isDraft;
    protected Boolean isFromMe;
    protected Boolean isRead;
    protected Boolean isResend;
    protected Boolean isSubmitted;
    protected Boolean isUnmodified;
    protected SingleRecipientType sender;
    protected ArrayOfRecipientsType toRecipients;

    public ArrayOfRecipientsType getBccRecipients() {
        return bccRecipients;
    }

    public ArrayOfStringsType getCategories() {
        return categories;
    }

    public ArrayOfRecipientsType getCcRecipients() {
        return ccRecipients;
    }

    public javax.xml.datatype.XMLGregorianCalendar getDateTimeReceived() {
        return dateTimeReceived;
    }

    public javax.xml.datatype.XMLGregorianCalendar getDateTimeSent() {
        return dateTimeSent;
    }

    public String getDisplayCc() {
        return displayCc;
    }

    public String getDisplayTo() {
        return displayTo;
    }

    public SingleRecipientType getFrom() {
        return from;
    }

    public String getInternetMessageId() {
        return internetMessageId;
    }

    public SingleRecipientType getSender() {
        return sender;
    }

    public ArrayOfRecipientsType getToRecipients() {
        return toRecipients;
    }

    /**
     * Returns the wrapper, so unboxing it without a null check throws NullPointerException when
     * the flag was absent.
     */
    public Boolean isIsDraft() {
        return isDraft;
    }

    public Boolean isIsFromMe() {
        return isFromMe;
    }

    public Boolean isIsRead() {
        return isRead;
    }

    public Boolean isIsResend() {
        return isResend;
    }

    public Boolean isIsSubmitted() {
        return isSubmitted;
    }

    public Boolean isIsUnmodified() {
        return isUnmodified;
    }

    public void setBccRecipients(ArrayOfRecipientsType value) {
        this.bccRecipients = value;
    }

    public void setCcRecipients(ArrayOfRecipientsType value) {
        this.ccRecipients = value;
    }

    public void setFrom(SingleRecipientType value) {
        this.from = value;
    }

    /**
     * The only flag with a setter; passing null removes the read flag from the marshalled output.
     */
    public void setIsRead(Boolean value) {
        this.isRead = value;
    }

    public void setSender(SingleRecipientType value) {
        this.sender = value;
    }

    public void setToRecipients(ArrayOfRecipientsType value) {
        this.toRecipients = value;
    }
}
