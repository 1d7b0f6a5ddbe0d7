package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemAttachmentType")
public class ItemAttachmentType extends AttachmentType {

    @XmlElement(name = "AttachmentId")
    protected Object attachmentId;

    @XmlElement(name = "ContentType")
    protected String contentType;

    @XmlElement(name = "Item")
    protected Object item;

    @XmlAttribute(name = "Name")
    protected String name;

    public ItemAttachmentType() {
    }

    public Object getAttachmentId() {
        return attachmentId;
    }

    public String getContentType() {
        return contentType;
    }

    public Object getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

}
