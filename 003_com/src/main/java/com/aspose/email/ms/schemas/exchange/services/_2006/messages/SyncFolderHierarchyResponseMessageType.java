/*
 * Holds one folder-hierarchy synchronization reply: the change set and the sync state string, next
 * to the inherited response fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderHierarchyChangesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderHierarchyResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderHierarchyResponseMessageType")
public class SyncFolderHierarchyResponseMessageType extends ResponseMessageType {
    /**
     * Null when the reply had no changes element, so callers must check it before reading the
     * changes.
     */
    protected SyncFolderHierarchyChangesType changes;
    protected String syncState;

    public SyncFolderHierarchyChangesType getChanges() {
        return changes;
    }

    public String getSyncState() {
        return syncState;
    }
}
