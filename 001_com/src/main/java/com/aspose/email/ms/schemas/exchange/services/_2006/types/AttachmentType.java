/*
 * Common fields of an attachment as read from XML: its id, content metadata, name and size. JAXB
 * fills the fields directly, and callers read them through the getters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentType")
public class AttachmentType {

    /**
     * Null when the element is absent from the XML. The same holds for every field in this class.
     */
    @XmlElement(name = "AttachmentId")
    protected AttachmentIdType attachmentId;

    @XmlElement(name = "ContentId")
    protected String contentId;

    @XmlElement(name = "ContentLocation")
    protected String contentLocation;

    @XmlElement(name = "ContentType")
    protected String contentType;

    @XmlElement(name = "Name")
    protected String name;

    /**
     * An Integer rather than an int, so null means that no Size element was present, as opposed to
     * a size of zero.
     */
    @XmlElement(name = "Size")
    protected Integer size;

    public AttachmentType() {
    }

    public AttachmentIdType getAttachmentId() {
        return attachmentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentLocation() {
        return contentLocation;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when Size was absent. Unboxing the result without a null check would throw a
     * NullPointerException.
     */
    public Integer getSize() {
        return size;
    }

}
