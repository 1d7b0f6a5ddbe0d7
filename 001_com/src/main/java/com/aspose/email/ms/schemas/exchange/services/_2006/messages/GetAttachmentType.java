/*
 * Builds the request that fetches attachments. It names the attachments by id and optionally sets
 * the shape of what is returned. Both fields have a getter and a setter, so a built request can be
 * inspected or changed before JAXB marshals its fields directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAttachmentType")
public class GetAttachmentType extends BaseRequestType {

    /**
     * A NonEmptyArrayOfRequestAttachmentIdsType, a different declared type from the folder and
     * item id arrays the other requests here use.
     */
    @XmlElement(name = "AttachmentIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType attachmentIds;

    /**
     * Left null, no AttachmentShape element is written.
     */
    @XmlElement(name = "AttachmentShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentResponseShapeType attachmentShape;

    public GetAttachmentType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType getAttachmentIds() {
        return attachmentIds;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentResponseShapeType getAttachmentShape() {
        return attachmentShape;
    }

    public void setAttachmentIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType value) {
        this.attachmentIds = value;
    }

    public void setAttachmentShape(com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentResponseShapeType value) {
        this.attachmentShape = value;
    }

}
