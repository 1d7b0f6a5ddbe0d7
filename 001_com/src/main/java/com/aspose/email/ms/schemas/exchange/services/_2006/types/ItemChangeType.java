/*
 * Describes an update to one item: ItemId names the target by Id and ChangeKey, and Updates
 * carries the change descriptions to apply. Both fields are stored as given, so a caller building
 * a request must set both.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemChangeType")
public class ItemChangeType {

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    /**
     * Is typed as a non-empty array of ItemChangeDescriptionType entries, but nothing in this
     * class checks its size or nullness.
     */
    @XmlElement(name = "Updates")
    protected NonEmptyArrayOfItemChangeDescriptionsType updates;

    public ItemChangeType() {
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public NonEmptyArrayOfItemChangeDescriptionsType getUpdates() {
        return updates;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public void setUpdates(NonEmptyArrayOfItemChangeDescriptionsType value) {
        this.updates = value;
    }

}
