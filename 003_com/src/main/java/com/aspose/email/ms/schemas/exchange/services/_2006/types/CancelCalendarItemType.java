/*
 * Describes a calendar cancellation item on top of the fields inherited from ItemType, adding
 * replacement body content and the id of a referenced item.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CancelCalendarItemType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancelCalendarItemType")
public class CancelCalendarItemType extends ItemType {
    /**
     * Body content has both a getter and a setter, so it can be read from incoming XML or filled
     * for outgoing XML.
     */
    protected BodyType newBodyContent;
    protected ItemIdType referenceItemId;

    public BodyType getNewBodyContent() {
        return newBodyContent;
    }

    public void setNewBodyContent(BodyType value) {
        this.newBodyContent = value;
    }

    /**
     * The reference id has only a setter, so it is set by callers for outgoing XML and is not read
     * back here.
     */
    public void setReferenceItemId(ItemIdType value) {
        this.referenceItemId = value;
    }
}
