/*
 * Builds the request that reads items. It names the items by id and the properties to return. Both
 * fields have getters and setters, so a built request can be inspected or altered before JAXB
 * marshals its non-null fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetItemType")
public class GetItemType extends BaseRequestType {

    /**
     * A NonEmptyArrayOfBaseItemIdsType, a different declared type from the
     * NonEmptyArrayOfItemIdsType that ExportItemsType uses for its ids.
     */
    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    /**
     * The same ItemResponseShapeType that FindItemType uses to choose the returned item
     * properties.
     */
    @XmlElement(name = "ItemShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType itemShape;

    public GetItemType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    public void setItemShape(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType value) {
        this.itemShape = value;
    }

}
