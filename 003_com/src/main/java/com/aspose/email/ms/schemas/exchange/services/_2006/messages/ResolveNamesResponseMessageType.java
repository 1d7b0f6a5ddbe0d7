package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResolveNamesResponseMessageType of the exchange web services messages namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveNamesResponseMessageType")
public class ResolveNamesResponseMessageType extends ResponseMessageType {
    protected String messageText;
    protected Object resolutionSet;
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;
    protected ResponseCodeType responseCode;

    public String getMessageText() {
        return messageText;
    }

    public Object getResolutionSet() {
        return resolutionSet;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType getResponseClass() {
        return responseClass;
    }

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }
}
