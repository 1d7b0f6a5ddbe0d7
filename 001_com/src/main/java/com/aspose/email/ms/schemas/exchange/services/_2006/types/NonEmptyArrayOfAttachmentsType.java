/*
 * Wraps the attachments of an item as one sequence of AttachmentType elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfAttachmentsType")
public class NonEmptyArrayOfAttachmentsType {

    @XmlElement(name = "ItemAttachmentOrFileAttachment")
    protected java.util.List<AttachmentType> itemAttachmentOrFileAttachment;

    public NonEmptyArrayOfAttachmentsType() {
    }

    /**
     * Returns the live list and creates it on the first call; ItemType.getAttachments returns the
     * owning wrapper, which is null when the item has none.
     */
    public java.util.List<AttachmentType> getItemAttachmentOrFileAttachment() {
        if (itemAttachmentOrFileAttachment == null) {
            itemAttachmentOrFileAttachment = new java.util.ArrayList<AttachmentType>();
        }
        return itemAttachmentOrFileAttachment;
    }

}
