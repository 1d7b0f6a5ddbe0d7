/*
 * Holds the result root of an item search: Items carries the matched items, and TotalItemsInView
 * and IncludesLastItemInRange are attributes describing paging. Only the item list has a setter,
 * so the two paging values are filled by field-access binding when a response is read.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemParentType")
public class FindItemParentType {

    @XmlElement(name = "Items")
    protected ArrayOfRealItemsType items;

    @XmlAttribute(name = "TotalItemsInView")
    protected Integer totalItemsInView;
    @XmlAttribute(name = "IncludesLastItemInRange")
    protected Boolean includesLastItemInRange;

    /**
     * Both paging attributes are boxed and become null when absent, so unboxing them without a
     * null check throws.
     */
    public Integer getTotalItemsInView() {
        return totalItemsInView;
    }

    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }

    public ArrayOfRealItemsType getItems() {
        return items;
    }

    public void setItems(ArrayOfRealItemsType value) {
        this.items = value;
    }
}
