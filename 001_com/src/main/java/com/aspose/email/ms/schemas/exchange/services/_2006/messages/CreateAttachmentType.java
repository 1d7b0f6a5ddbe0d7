/*
 * JAXB-bound request to create attachments under a parent item: Attachments holds the attachments
 * and ParentItemId names the item, both child elements bound by field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateAttachmentType")
public class CreateAttachmentType extends BaseRequestType {

    @XmlElement(name = "Attachments")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType attachments;

    /**
     * There is only a setter for this field; JAXB reads the field itself, so the value is still
     * written when marshalling.
     */
    @XmlElement(name = "ParentItemId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType parentItemId;

    public CreateAttachmentType() {
    }

    /**
     * Gives null until set or unmarshalled.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    public void setAttachments(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType value) {
        this.attachments = value;
    }

    public void setParentItemId(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType value) {
        this.parentItemId = value;
    }

}
