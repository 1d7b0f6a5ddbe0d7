/*
 * Wraps an item list whose entries may be any ItemType subtype, kept in one list created on first
 * access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfRealItemsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRealItemsType")
public class ArrayOfRealItemsType {
    protected java.util.List<ItemType> itemOrMessageOrCalendarItem;

    /**
     * Never returns null and always returns the same live list; entries are typed as ItemType, so
     * reading specific item kinds needs a runtime type check.
     */
    public java.util.List<ItemType> getItemOrMessageOrCalendarItem() {
        if (itemOrMessageOrCalendarItem == null) {
            itemOrMessageOrCalendarItem = new java.util.ArrayList<>();
        }
        return this.itemOrMessageOrCalendarItem;
    }
}
