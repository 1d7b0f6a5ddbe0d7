package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type MarkAsJunkResponseMessageType of the exchange web services messages namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsJunkResponseMessageType")
public class MarkAsJunkResponseMessageType extends ResponseMessageType {
    protected String messageText;
    protected Object movedItemId;
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;
    protected ResponseCodeType responseCode;

    public String getMessageText() {
        return messageText;
    }

    public Object getMovedItemId() {
        return movedItemId;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType getResponseClass() {
        return responseClass;
    }

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }
}
