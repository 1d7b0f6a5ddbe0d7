/*
 * Binds a file attachment on top of AttachmentType. It adds the raw Content bytes, an
 * IsContactPhoto flag and a ContentType element, with Name as an attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentType")
public class FileAttachmentType extends AttachmentType {

    /**
     * Under JAXB's default mapping a byte array is carried as base64 text in the Content element;
     * the setter stores the caller's array reference as given.
     */
    @XmlElement(name = "Content")
    protected byte[] content;

    @XmlElement(name = "IsContactPhoto")
    protected Boolean isContactPhoto;

    @XmlElement(name = "ContentType")
    protected String contentType;

    @XmlAttribute(name = "Name")
    protected String name;

    public FileAttachmentType() {
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * Returns a boxed Boolean that is null when the element was absent, so unboxing it to boolean
     * without a check throws NullPointerException.
     */
    public Boolean isIsContactPhoto() {
        return isContactPhoto;
    }

    public void setContent(byte[] value) {
        this.content = value;
    }

    public void setContentType(String value) {
        this.contentType = value;
    }

    public void setIsContactPhoto(Boolean value) {
        this.isContactPhoto = value;
    }

    public void setName(String value) {
        this.name = value;
    }

}
