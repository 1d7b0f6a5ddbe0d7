/*
 * Holds the criteria for a message tracking report search as mutable properties. The constructor
 * routes scope and domain through their setters, so both must be non-empty from the start; the
 * other properties accept any value, including null. Dates are stored as library DateTime values
 * and converted to and from java Date at the public accessors.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Date;

public final class FindMessageTrackingReportOptions {
    public FindMessageTrackingReportOptions(String scope, String domain) {
        this.setScope(scope);
        this.setDomain(domain);
    }

    /**
     * Gets and sets the scope
     */
    public String getScope() {
        return this.scope;
    }

    public void setScope(String value) {
        // A null or empty scope is rejected with ArgumentException, and the current value stays
        // unchanged.
        if (StringUtil.isNullOrEmpty(value)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.scope = value;
    }

    private String scope;

    /**
     * Gets and sets the domain
     */
    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String value) {
        // Domain follows the same rule as scope: null or empty throws and keeps the old value.
        if (StringUtil.isNullOrEmpty(value)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.domain = value;
    }

    private String domain;

    /**
     * Sender mailbox
     */
    public MailAddress getSender() {
        return this.sender;
    }

    public void setSender(MailAddress value) {
        this.sender = value;
    }

    private MailAddress sender;

    /**
     * Recipient mailbox
     */
    public MailAddress getRecipient() {
        return this.recipient;
    }

    public void setRecipient(MailAddress value) {
        this.recipient = value;
    }

    private MailAddress recipient;

    /**
     * Message subject
     */
    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    private String subject;

    /**
     * Start date/time
     */
    private DateTime startDateTime = new DateTime();

    /**
     * Returns the stored DateTime object itself, not a converted value, so package code works on
     * the field directly.
     */
    DateTime getStartDateTimeRaw() {
        return this.startDateTime;
    }

    /**
     * Start date/time
     */
    public Date getStartDateTime() {
        return DateTime.toJava(this.getStartDateTimeRaw());
    }

    void setStartDateTimeRaw(DateTime value) {
        // Writes into the existing field object through CloneTo instead of replacing the
        // reference; a null argument fails here with a NullPointerException.
        value.CloneTo(this.startDateTime);
    }

    public void setStartDateTime(Date value) {
        // The java Date goes through DateTime.fromJava and then the raw setter, so both setters
        // share one storage path.
        this.setStartDateTimeRaw(DateTime.fromJava(value));
    }

    /**
     * End date/time
     */
    private DateTime endDateTime = new DateTime();

    DateTime getEndDateTimeRaw() {
        return this.endDateTime;
    }

    /**
     * End date/time
     */
    public Date getEndDateTime() {
        return DateTime.toJava(this.getEndDateTimeRaw());
    }

    void setEndDateTimeRaw(DateTime value) {
        // The end date is stored the same way as the start, in place via CloneTo; no ordering
        // against the start date is enforced here.
        value.CloneTo(this.endDateTime);
    }

    public void setEndDateTime(Date value) {
        this.setEndDateTimeRaw(DateTime.fromJava(value));
    }

    /**
     * Message Id
     */
    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    private String messageId;

    /**
     * Gets or sets the federated delivery mailbox.
     */
    public MailAddress getFederatedDeliveryMailbox() {
        return this.federatedDeliveryMailbox;
    }

    public void setFederatedDeliveryMailbox(MailAddress value) {
        this.federatedDeliveryMailbox = value;
    }

    private MailAddress federatedDeliveryMailbox;

    /**
     * Gets or sets the diagnostics level.
     */
    public String getDiagnosticsLevel() {
        return this.diagnosticsLevel;
    }

    public void setDiagnosticsLevel(String value) {
        this.diagnosticsLevel = value;
    }

    private String diagnosticsLevel;
}
