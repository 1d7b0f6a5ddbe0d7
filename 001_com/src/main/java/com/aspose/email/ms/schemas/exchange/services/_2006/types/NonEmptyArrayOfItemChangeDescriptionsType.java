/*
 * Wraps the sequence of change descriptions that make up one item update.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfItemChangeDescriptionsType")
public class NonEmptyArrayOfItemChangeDescriptionsType {

    @XmlElement(name = "AppendToItemFieldOrSetItemFieldOrDeleteItemField")
    protected java.util.List<ItemChangeDescriptionType> appendToItemFieldOrSetItemFieldOrDeleteItemField;

    public NonEmptyArrayOfItemChangeDescriptionsType() {
    }

    /**
     * Creates the list on first access and returns the same live list afterwards; the descriptions
     * are marshalled in the order they are added.
     */
    public java.util.List<ItemChangeDescriptionType> getAppendToItemFieldOrSetItemFieldOrDeleteItemField() {
        if (appendToItemFieldOrSetItemFieldOrDeleteItemField == null) {
            appendToItemFieldOrSetItemFieldOrDeleteItemField = new java.util.ArrayList<ItemChangeDescriptionType>();
        }
        return appendToItemFieldOrSetItemFieldOrDeleteItemField;
    }

}
