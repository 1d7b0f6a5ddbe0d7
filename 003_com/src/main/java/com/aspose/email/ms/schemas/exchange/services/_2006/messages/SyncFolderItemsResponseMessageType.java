package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderItemsResponseMessageType of the exchange web services messages namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsResponseMessageType")
public class SyncFolderItemsResponseMessageType extends ResponseMessageType {
    protected Object changes;
    protected Boolean includesLastItemInRange;
    protected String messageText;
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;
    protected ResponseCodeType responseCode;
    protected String syncState;

    public Object getChanges() {
        return changes;
    }

    public String getMessageText() {
        return messageText;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType getResponseClass() {
        return responseClass;
    }

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public String getSyncState() {
        return syncState;
    }

    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }
}
