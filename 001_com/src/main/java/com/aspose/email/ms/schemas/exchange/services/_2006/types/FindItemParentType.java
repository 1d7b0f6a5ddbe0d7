package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemParentType")
public class FindItemParentType {

    @XmlElement(name = "Items")
    protected ArrayOfRealItemsType items;

    public ArrayOfRealItemsType getItems() {
        return items;
    }

    public void setItems(ArrayOfRealItemsType value) {
        this.items = value;
    }
}
