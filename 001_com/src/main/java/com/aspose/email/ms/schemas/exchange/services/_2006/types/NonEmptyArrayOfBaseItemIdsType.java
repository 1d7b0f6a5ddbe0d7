/*
 * Wraps a sequence of item ids whose entries are typed only as Object.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfBaseItemIdsType")
public class NonEmptyArrayOfBaseItemIdsType {

    @XmlElement(name = "ItemIdOrOccurrenceItemIdOrRecurringMasterItemId")
    protected java.util.List<Object> itemIdOrOccurrenceItemIdOrRecurringMasterItemId;

    public NonEmptyArrayOfBaseItemIdsType() {
    }

    /**
     * Returns the live list and creates it on the first call; because it is List<Object>, any
     * object can be added and readers must check each entry's class before casting.
     */
    public java.util.List<Object> getItemIdOrOccurrenceItemIdOrRecurringMasterItemId() {
        if (itemIdOrOccurrenceItemIdOrRecurringMasterItemId == null) {
            itemIdOrOccurrenceItemIdOrRecurringMasterItemId = new java.util.ArrayList<>();
        }
        return itemIdOrOccurrenceItemIdOrRecurringMasterItemId;
    }

}
