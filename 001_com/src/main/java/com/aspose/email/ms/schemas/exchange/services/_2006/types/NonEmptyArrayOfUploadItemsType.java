/*
 * Wraps the sequence of Item elements of an upload request.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfUploadItemsType")
public class NonEmptyArrayOfUploadItemsType {

    @XmlElement(name = "Item")
    protected java.util.List<UploadItemType> item;

    public NonEmptyArrayOfUploadItemsType() {
    }

    /**
     * Lazily creates the list and returns the live instance; add UploadItemType objects to it
     * before marshalling.
     */
    public java.util.List<UploadItemType> getItem() {
        if (item == null) {
            item = new java.util.ArrayList<UploadItemType>();
        }
        return item;
    }

}
