package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderHierarchyResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderHierarchyResponseMessageType")
public class SyncFolderHierarchyResponseMessageType extends ResponseMessageType {
    protected Object changes;
    protected String syncState;

    public Object getChanges() {
        return changes;
    }

    public String getSyncState() {
        return syncState;
    }
}
