/*
 * Describes a forward response on top of SmartResponseType, adding To, Cc and Bcc recipient arrays
 * and a single From recipient, each with a getter and setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ForwardItemType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForwardItemType")
public class ForwardItemType extends SmartResponseType {
    /**
     * Each recipient list is a separate field, and setting one leaves the others untouched. Any
     * list left null is omitted when marshalling.
     */
    protected ArrayOfRecipientsType bccRecipients;
    protected ArrayOfRecipientsType ccRecipients;
    /**
     * From holds a single recipient, unlike the three recipient lists, which are arrays.
     */
    protected SingleRecipientType from;
    protected ArrayOfRecipientsType toRecipients;

    /**
     * Getters hand back the stored array objects, so edits made through them change this item.
     */
    public ArrayOfRecipientsType getBccRecipients() {
        return bccRecipients;
    }

    public ArrayOfRecipientsType getCcRecipients() {
        return ccRecipients;
    }

    public SingleRecipientType getFrom() {
        return from;
    }

    public ArrayOfRecipientsType getToRecipients() {
        return toRecipients;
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

    public void setToRecipients(ArrayOfRecipientsType value) {
        this.toRecipients = value;
    }
}
