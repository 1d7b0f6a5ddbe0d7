/*
 * Mutable holder for one message's header fields: sender, recipients, date, ID and subject.
 * Setters keep the passed reference without copying or checking it, so later changes to a caller's
 * address collection show through the getters.
 */
package com.aspose.email;

public class MessageHeaderData {

    protected MailAddressCollection bcc;

    /**
     * Named cC, but written by setCc and read by getCC.
     */
    protected MailAddressCollection cC;

    protected com.aspose.email.system.DateTime date;

    protected MailAddress from;

    protected String messageId;

    protected String subject;

    protected MailAddressCollection to;

    public MessageHeaderData() {
    }

    public MailAddressCollection getBcc() {
        return bcc;
    }

    public MailAddressCollection getCC() {
        return cC;
    }

    public com.aspose.email.system.DateTime getDate() {
        return date;
    }

    public MailAddress getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSubject() {
        return subject;
    }

    public MailAddressCollection getTo() {
        return to;
    }

    public void setDate(com.aspose.email.system.DateTime value) {
        this.date = value;
    }

    public void setFrom(MailAddress value) {
        this.from = value;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Declared after the other members but handled the same way, through a plain get and set pair.
     */
    protected MailAddress sender;

    public MailAddress getSender() {
        return sender;
    }

    public void setSender(MailAddress value) {
        this.sender = value;
    }

    public void setTo(MailAddressCollection value) {
        this.to = value;
    }

    /**
     * Stores into the cC field; the casing of this setter differs from getCC.
     */
    public void setCc(MailAddressCollection value) {
        this.cC = value;
    }

    public void setBcc(MailAddressCollection value) {
        this.bcc = value;
    }

}
