/*
 * Builds the request that exports items, carrying the ids of the items to export in one ItemIds
 * element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportItemsType")
public class ExportItemsType extends BaseRequestType {

    /**
     * Stays null until setItemIds is called; a null field is left out of the marshalled XML, so no
     * ItemIds element is written.
     */
    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType itemIds;

    public ExportItemsType() {
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType value) {
        this.itemIds = value;
    }

}
