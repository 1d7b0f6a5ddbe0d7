/*
 * Wraps the attachment list of a message, holding item and file attachments alike as
 * AttachmentType entries in one list created on first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfAttachmentsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAttachmentsType")
public class ArrayOfAttachmentsType {
    protected java.util.List<AttachmentType> itemAttachmentOrFileAttachment;

    /**
     * Never returns null. The list is created once and returned live, so adding to it changes this
     * object.
     */
    public java.util.List<AttachmentType> getItemAttachmentOrFileAttachment() {
        if (itemAttachmentOrFileAttachment == null) {
            itemAttachmentOrFileAttachment = new java.util.ArrayList<AttachmentType>();
        }
        return this.itemAttachmentOrFileAttachment;
    }
}
