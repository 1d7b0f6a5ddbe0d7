/*
 * Write-only holder for a message tracking report: the setters store each value as given, and
 * there are no getters here. The event array is kept by reference, and subject and submit time
 * accept any Object.
 */
package com.aspose.email;

public class MessageTrackingReport {

    protected MailAddressCollection originalRecipients;

    protected RecipientTrackingEvent[] recipientTrackingEvents;

    protected MailAddress sender;

    protected Object subject;

    protected Object submitTime;

    public MessageTrackingReport() {
    }

    public void setOriginalRecipients(MailAddressCollection value) {
        this.originalRecipients = value;
    }

    public void setRecipientTrackingEvents(RecipientTrackingEvent[] value) {
        this.recipientTrackingEvents = value;
    }

    public void setSender(MailAddress value) {
        this.sender = value;
    }

    public void setSubject(Object value) {
        this.subject = value;
    }

    public void setSubmitTime(Object value) {
        this.submitTime = value;
    }

}
