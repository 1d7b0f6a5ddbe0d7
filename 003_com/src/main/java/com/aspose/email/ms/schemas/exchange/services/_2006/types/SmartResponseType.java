/*
 * An ItemType subclass carrying receipt flags, a new body and the id of the item being answered.
 * ReplyToItemType and ReplyAllToItemType extend it without adding anything.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SmartResponseType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SmartResponseType")
public class SmartResponseType extends ItemType {
    /**
     * The receipt flags are primitive booleans, so they are false unless set and are never null.
     * Only setters are provided, and JAXB reads them through the fields.
     */
    protected boolean isDeliveryReceiptRequested;
    protected boolean isReadReceiptRequested;
    protected BodyType newBodyContent;
    /**
     * Null until setReferenceItemId is called.
     */
    protected ItemIdType referenceItemId;

    public BodyType getNewBodyContent() {
        return newBodyContent;
    }

    public ItemIdType getReferenceItemId() {
        return referenceItemId;
    }

    public void setIsDeliveryReceiptRequested(boolean value) {
        this.isDeliveryReceiptRequested = value;
    }

    public void setIsReadReceiptRequested(boolean value) {
        this.isReadReceiptRequested = value;
    }

    public void setNewBodyContent(BodyType value) {
        this.newBodyContent = value;
    }

    public void setReferenceItemId(ItemIdType value) {
        this.referenceItemId = value;
    }
}
