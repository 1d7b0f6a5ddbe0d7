/*
 * Wraps a sequence of ItemId elements, each an ItemIdType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfItemIdsType")
public class NonEmptyArrayOfItemIdsType {

    @XmlElement(name = "ItemId")
    protected java.util.List<ItemIdType> itemId;

    public NonEmptyArrayOfItemIdsType() {
    }

    /**
     * Creates an empty list on the first call and returns that same list afterwards; callers fill
     * it through add.
     */
    public java.util.List<ItemIdType> getItemId() {
        if (itemId == null) {
            itemId = new java.util.ArrayList<>();
        }
        return itemId;
    }

}
