/*
 * Names one mailbox by its email address, together with its attendee type.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MailboxData of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailboxData")
public class MailboxData {
    /**
     * Set-only here. The enum shown offers ORGANIZER, and null leaves the element out.
     */
    protected MeetingAttendeeType attendeeType;
    protected EmailAddress email;

    /**
     * Only the email has a getter, so it is the one part callers read back.
     */
    public EmailAddress getEmail() {
        return email;
    }

    public void setAttendeeType(MeetingAttendeeType value) {
        this.attendeeType = value;
    }

    public void setEmail(EmailAddress value) {
        this.email = value;
    }
}
