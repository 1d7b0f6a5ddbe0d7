/*
 * Carries the result of a mark-as-junk call: the response-message fields it inherits from
 * ResponseMessageType plus a single moved item identifier, which JAXB fills directly from the
 * MovedItemId element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;

/**
 * Schema type MarkAsJunkResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsJunkResponseMessageType")
public class MarkAsJunkResponseMessageType extends ResponseMessageType {
    @XmlElement(name = "MovedItemId")
    protected ItemIdType movedItemId;

    /**
     * Returns null when the reply had no MovedItemId element.
     */
    public ItemIdType getMovedItemId() {
        return movedItemId;
    }
}
