/*
 * Wraps the sequence of ItemChange elements sent in one update request.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfItemChangesType")
public class NonEmptyArrayOfItemChangesType {

    @XmlElement(name = "ItemChange")
    protected java.util.List<ItemChangeType> itemChange;

    public NonEmptyArrayOfItemChangesType() {
    }

    /**
     * Lazily creates the list and returns the live instance; add ItemChangeType objects to it
     * before marshalling.
     */
    public java.util.List<ItemChangeType> getItemChange() {
        if (itemChange == null) {
            itemChange = new java.util.ArrayList<ItemChangeType>();
        }
        return itemChange;
    }

}
