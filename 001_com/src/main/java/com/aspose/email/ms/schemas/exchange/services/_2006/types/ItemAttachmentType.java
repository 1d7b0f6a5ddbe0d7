/*
 * Binds an attachment whose content is another item, held in an Item or a Message element, both
 * typed as ItemType. Both are read-only here and are filled through field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemAttachmentType")
public class ItemAttachmentType extends AttachmentType {

    @XmlElement(name = "Item")
    protected ItemType item;

    @XmlElement(name = "Message")
    protected ItemType message;

    public ItemAttachmentType() {
    }

    public ItemType getItem() {
        return item;
    }

    public ItemType getMessage() {
        return message;
    }

}
