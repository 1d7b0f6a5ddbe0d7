/*
 * Wraps a sequence of ItemType elements bound under one element name.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfAllItemsType")
public class NonEmptyArrayOfAllItemsType {

    @XmlElement(name = "ItemOrMessageOrCalendarItem")
    protected java.util.List<ItemType> itemOrMessageOrCalendarItem;

    public NonEmptyArrayOfAllItemsType() {
    }

    /**
     * Creates the list on first access and returns the same live list after that; callers populate
     * it with add, since no setter exists.
     */
    public java.util.List<ItemType> getItemOrMessageOrCalendarItem() {
        if (itemOrMessageOrCalendarItem == null) {
            itemOrMessageOrCalendarItem = new java.util.ArrayList<ItemType>();
        }
        return itemOrMessageOrCalendarItem;
    }

}
