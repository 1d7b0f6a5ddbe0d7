/*
 * Response message whose Items element, an ArrayOfRealItemsType, JAXB unmarshals straight into the
 * field, next to the ResponseMessageType content.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemInfoResponseMessageType")
public class ItemInfoResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "Items")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRealItemsType items;

    public ItemInfoResponseMessageType() {
    }

    /**
     * Null when the message carried no Items element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRealItemsType getItems() {
        return items;
    }

}
