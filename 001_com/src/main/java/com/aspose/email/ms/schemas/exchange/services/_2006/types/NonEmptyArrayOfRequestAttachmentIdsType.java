/*
 * Wraps the sequence of AttachmentId elements of a request.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfRequestAttachmentIdsType")
public class NonEmptyArrayOfRequestAttachmentIdsType {

    @XmlElement(name = "AttachmentId")
    protected java.util.List<RequestAttachmentIdType> attachmentId;

    public NonEmptyArrayOfRequestAttachmentIdsType() {
    }

    /**
     * Creates the list on the first call and then returns that same instance; callers add
     * RequestAttachmentIdType entries to build the request.
     */
    public java.util.List<RequestAttachmentIdType> getAttachmentId() {
        if (attachmentId == null) {
            attachmentId = new java.util.ArrayList<RequestAttachmentIdType>();
        }
        return attachmentId;
    }

}
