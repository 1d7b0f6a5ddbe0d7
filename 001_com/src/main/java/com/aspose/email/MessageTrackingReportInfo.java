/*
 * Holder for message tracking report details whose setters store values as given. Only recipients
 * has a getter, and it has no setter here, so it stays null unless set through the protected
 * field.
 */
package com.aspose.email;

public class MessageTrackingReportInfo {

    protected MailAddressCollection recipients;

    /**
     * Typed Object, like the subject and time fields, so any value is accepted.
     */
    protected Object messageTrackingReportId;

    protected Object previousHopServer;

    protected MailAddress sender;

    protected Object subject;

    protected Object submittedTime;

    public MessageTrackingReportInfo() {
    }

    public MailAddressCollection getRecipients() {
        return recipients;
    }

    public void setMessageTrackingReportId(Object value) {
        this.messageTrackingReportId = value;
    }

    public void setPreviousHopServer(Object value) {
        this.previousHopServer = value;
    }

    public void setSender(MailAddress value) {
        this.sender = value;
    }

    public void setSubject(Object value) {
        this.subject = value;
    }

    public void setSubmittedTime(Object value) {
        this.submittedTime = value;
    }

}
