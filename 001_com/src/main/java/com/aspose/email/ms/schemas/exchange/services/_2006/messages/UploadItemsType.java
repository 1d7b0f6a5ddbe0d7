/*
 * Request body for the UploadItems operation. The caller builds the item list and passes it to
 * setItems, and JAXB writes that list under the Items element in the messages namespace.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadItemsType")
public class UploadItemsType extends BaseRequestType {

    /**
     * Null until setItems is called. A null field is left out of the marshalled XML.
     */
    @XmlElement(name = "Items")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType items;

    public UploadItemsType() {
    }

    public void setItems(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType value) {
        this.items = value;
    }

}
