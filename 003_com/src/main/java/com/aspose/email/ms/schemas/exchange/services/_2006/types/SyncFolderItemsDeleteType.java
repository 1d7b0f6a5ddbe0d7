/*
 * Holds the ItemIdType of one deleted item, set by JAXB through the field and read through a
 * getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderItemsDeleteType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsDeleteType")
public class SyncFolderItemsDeleteType {
    /**
     * Null when the element is absent.
     */
    protected ItemIdType itemId;

    public ItemIdType getItemId() {
        return itemId;
    }
}
