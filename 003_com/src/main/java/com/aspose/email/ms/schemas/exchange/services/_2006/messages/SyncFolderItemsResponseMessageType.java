package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderItemsResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsResponseMessageType")
public class SyncFolderItemsResponseMessageType extends ResponseMessageType {
    protected Object changes;
    protected Boolean includesLastItemInRange;
    protected String syncState;

    public Object getChanges() {
        return changes;
    }

    public String getSyncState() {
        return syncState;
    }

    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }
}
