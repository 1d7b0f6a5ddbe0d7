/*
 * Wraps MailboxData entries in one list that is created on first access and returned live.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfMailboxData of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMailboxData")
public class ArrayOfMailboxData {
    protected java.util.List<MailboxData> mailboxData;

    /**
     * Returns an empty list rather than null when nothing was added; changes to it are changes to
     * this object.
     */
    public java.util.List<MailboxData> getMailboxData() {
        if (mailboxData == null) {
            mailboxData = new java.util.ArrayList<MailboxData>();
        }
        return this.mailboxData;
    }
}
