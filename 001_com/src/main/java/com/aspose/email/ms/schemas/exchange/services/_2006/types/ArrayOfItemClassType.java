/*
 * Holds the ItemClass values as plain strings, one per element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfItemClassType")
public class ArrayOfItemClassType {

    @XmlElement(name = "ItemClass")
    protected java.util.List<String> itemClass;

    /**
     * Returns the live list, created empty on first use. For example, adding two strings writes
     * two ItemClass elements in that order.
     */
    public java.util.List<String> getItemClass() {
        if (itemClass == null) {
            itemClass = new java.util.ArrayList<String>();
        }
        return itemClass;
    }
}
