/*
 * JAXB-bound reference to an attachment by its Id attribute. JAXB binds directly on the field, and
 * the accessors let code read and write it.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestAttachmentIdType")
public class RequestAttachmentIdType {

    @XmlAttribute(name = "Id")
    protected String id;

    public RequestAttachmentIdType() {
    }

    public String getId() {
        return id;
    }

    /**
     * No validation is done, and a null id omits the attribute.
     */
    public void setId(String value) {
        this.id = value;
    }

}
