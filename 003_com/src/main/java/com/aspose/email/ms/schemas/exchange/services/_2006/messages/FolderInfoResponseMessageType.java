package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FolderInfoResponseMessageType of the exchange web services messages namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderInfoResponseMessageType")
public class FolderInfoResponseMessageType extends ResponseMessageType {
    protected Object folders;
    protected String messageText;
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;
    protected ResponseCodeType responseCode;

    public Object getFolders() {
        return folders;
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
}
