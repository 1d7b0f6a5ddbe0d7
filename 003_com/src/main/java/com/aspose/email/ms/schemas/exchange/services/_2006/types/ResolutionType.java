package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResolutionType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionType")
public class ResolutionType {
    protected Object contact;
    protected Object mailbox;

    public Object getContact() {
        return contact;
    }

    public Object getMailbox() {
        return mailbox;
    }
}
