/*
 * Holds one folder-items synchronization reply: the item change set, the sync state string and a
 * flag saying whether the range is complete. JAXB fills all three through field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsChangesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderItemsResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsResponseMessageType")
public class SyncFolderItemsResponseMessageType extends ResponseMessageType {
    protected SyncFolderItemsChangesType changes;
    /**
     * Boxed Boolean, so null means the element was absent; unboxing it straight into a boolean
     * throws NullPointerException.
     */
    protected Boolean includesLastItemInRange;
    protected String syncState;

    public SyncFolderItemsChangesType getChanges() {
        return changes;
    }

    public String getSyncState() {
        return syncState;
    }

    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }
}
