/*
 * Wraps a list of item identifiers bound to repeated ItemId elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfBaseItemIdsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfBaseItemIdsType")
public class ArrayOfBaseItemIdsType {
    @javax.xml.bind.annotation.XmlElement(name = "ItemId")
    protected java.util.List<ItemIdType> itemId;

    /**
     * Creates the list on first call and returns it live; calling getItemId().add(id) twice with
     * the same id leaves two entries, because duplicates are kept.
     */
    public java.util.List<ItemIdType> getItemId() {
        if (itemId == null) {
            itemId = new java.util.ArrayList<>();
        }
        return itemId;
    }
}
