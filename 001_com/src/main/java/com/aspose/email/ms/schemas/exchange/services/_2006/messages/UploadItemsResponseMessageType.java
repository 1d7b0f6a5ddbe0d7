/*
 * Response message for uploading items. It adds an ItemId element to the text, class and code
 * inherited from ResponseMessageType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadItemsResponseMessageType")
public class UploadItemsResponseMessageType extends ResponseMessageType {

    /**
     * There is no setter. JAXB fills this field while unmarshalling, and it stays null when the
     * response has no ItemId element.
     */
    @XmlElement(name = "ItemId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType itemId;

    public UploadItemsResponseMessageType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType getItemId() {
        return itemId;
    }

}
