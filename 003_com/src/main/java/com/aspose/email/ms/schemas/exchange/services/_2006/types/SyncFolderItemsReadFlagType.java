/*
 * Pairs an item id with a read flag. Both are filled by JAXB through the fields and exposed only
 * through getters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderItemsReadFlagType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsReadFlagType")
public class SyncFolderItemsReadFlagType {
    /**
     * A Boolean wrapper, so isIsRead returns null when the flag was absent. Unboxing that null
     * throws NullPointerException.
     */
    protected Boolean isRead;
    protected ItemIdType itemId;

    public ItemIdType getItemId() {
        return itemId;
    }

    public Boolean isIsRead() {
        return isRead;
    }
}
