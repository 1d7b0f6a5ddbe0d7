/*
 * Builds an alternate identifier entry: callers set the format, id and mailbox, and JAXB
 * serializes the fields directly. Only the id can be read back through an accessor.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type AlternateIdType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateIdType")
public class AlternateIdType extends AlternateIdBaseType {
    /**
     * Like mailbox, this can be set but has no getter, so only JAXB's field access reads it.
     */
    protected IdFormatType format;
    protected String id;
    protected String mailbox;

    public String getId() {
        return id;
    }

    public void setFormat(IdFormatType value) {
        this.format = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setMailbox(String value) {
        this.mailbox = value;
    }
}
