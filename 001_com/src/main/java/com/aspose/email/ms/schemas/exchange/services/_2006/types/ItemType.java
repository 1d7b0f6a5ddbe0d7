/*
 * Holds one item record for XML binding. JAXB fills each protected field straight from the
 * matching child element when it unmarshals, and reads the fields back when it marshals, so a
 * field round-trips even without a setter. Every field stays null when its element is absent,
 * except the extended-property list, which is created on first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bypass the getters and setters, which is why fields such as size and
 * lastModifiedTime are populated even though only four setters exist.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType")
public class ItemType {

    @XmlElement(name = "Attachments")
    protected NonEmptyArrayOfAttachmentsType attachments;

    @XmlElement(name = "ExtendedProperty")
    protected java.util.List<ExtendedPropertyType> extendedProperty;

    @XmlElement(name = "InternetMessageHeaders")
    protected NonEmptyArrayOfInternetHeadersType internetMessageHeaders;

    @XmlElement(name = "ItemClass")
    protected String itemClass;

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "LastModifiedTime")
    protected javax.xml.datatype.XMLGregorianCalendar lastModifiedTime;

    @XmlElement(name = "MimeContent")
    protected MimeContentType mimeContent;

    /**
     * Integer rather than int, so an absent Size element reads as null instead of 0.
     */
    @XmlElement(name = "Size")
    protected Integer size;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    public ItemType() {
    }

    public NonEmptyArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    /**
     * Creates an empty ArrayList the first time and then returns that same live list; callers add
     * or remove properties through it, and an empty list marshals with no ExtendedProperty
     * elements.
     */
    public java.util.List<ExtendedPropertyType> getExtendedProperty() {
        if (extendedProperty == null) {
            extendedProperty = new java.util.ArrayList<ExtendedPropertyType>();
        }
        return extendedProperty;
    }

    public NonEmptyArrayOfInternetHeadersType getInternetMessageHeaders() {
        return internetMessageHeaders;
    }

    public String getItemClass() {
        return itemClass;
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public javax.xml.datatype.XMLGregorianCalendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    public MimeContentType getMimeContent() {
        return mimeContent;
    }

    public Integer getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Returns the wrapper Boolean: null means the HasAttachments element was absent, and unboxing
     * it without a check throws NullPointerException.
     */
    public Boolean isHasAttachments() {
        return hasAttachments;
    }

    /**
     * Only subject, item class, item id and MIME content can be set through methods; the remaining
     * fields are filled only by unmarshalling.
     */
    public void setItemClass(String value) {
        this.itemClass = value;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public void setMimeContent(MimeContentType value) {
        this.mimeContent = value;
    }

}
