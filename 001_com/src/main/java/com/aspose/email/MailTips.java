/*
 * Plain holder for mail tip data about one recipient, filled through setters that store each value
 * as given, with no checks or conversion. Several values are typed Object, so any value can be
 * stored, and four of them have a separate boolean companion that is set through its own call. No
 * getters exist here, so the stored values are read through the protected fields by subclasses or
 * same-package code.
 */
package com.aspose.email;

public class MailTips {

    protected Object customMailTip;

    protected Object deliveryRestricted;

    /**
     * Set independently of deliveryRestricted; neither setter touches the other field.
     */
    protected boolean deliveryRestrictedSet;

    protected Object externalMemberCount;

    protected Object invalidRecipient;

    protected boolean invalidRecipientSet;

    protected Object mailboxFull;

    protected boolean mailboxFullSet;

    protected Object maxMessageSize;

    protected Object moderated;

    protected boolean moderatedSet;

    protected Object outOfOffice;

    /**
     * A plain int, unlike the Object-typed values, so it defaults to 0 rather than null.
     */
    protected int pendingMailTip;

    protected MailAddress recipientAddress;

    protected Object totalMemberCount;

    public MailTips() {
    }

    public void setCustomMailTip(Object value) {
        this.customMailTip = value;
    }

    public void setDeliveryRestricted(Object value) {
        this.deliveryRestricted = value;
    }

    public void setDeliveryRestrictedSet(boolean value) {
        this.deliveryRestrictedSet = value;
    }

    public void setExternalMemberCount(Object value) {
        this.externalMemberCount = value;
    }

    public void setInvalidRecipient(Object value) {
        this.invalidRecipient = value;
    }

    public void setInvalidRecipientSet(boolean value) {
        this.invalidRecipientSet = value;
    }

    public void setMailboxFull(Object value) {
        this.mailboxFull = value;
    }

    public void setMailboxFullSet(boolean value) {
        this.mailboxFullSet = value;
    }

    public void setMaxMessageSize(Object value) {
        this.maxMessageSize = value;
    }

    public void setModerated(Object value) {
        this.moderated = value;
    }

    public void setModeratedSet(boolean value) {
        this.moderatedSet = value;
    }

    public void setOutOfOffice(Object value) {
        this.outOfOffice = value;
    }

    public void setPendingMailTip(int value) {
        this.pendingMailTip = value;
    }

    public void setRecipientAddress(MailAddress value) {
        this.recipientAddress = value;
    }

    public void setTotalMemberCount(Object value) {
        this.totalMemberCount = value;
    }

}
