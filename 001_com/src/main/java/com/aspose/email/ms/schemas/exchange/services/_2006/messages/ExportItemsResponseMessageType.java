/*
 * Holds one response message of an item export: the exported bytes and the id of the item they
 * belong to. JAXB fills both fields from the XML, and the getters return them unchanged.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportItemsResponseMessageType")
public class ExportItemsResponseMessageType extends ResponseMessageType {

    /**
     * JAXB binds a byte[] field as base64 text, so the XML carries the data encoded and getData
     * returns the decoded bytes.
     */
    @XmlElement(name = "Data")
    protected byte[] data;

    @XmlElement(name = "ItemId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType itemId;

    public ExportItemsResponseMessageType() {
    }

    public byte[] getData() {
        return data;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType getItemId() {
        return itemId;
    }

}
