package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SubscribeResponseMessageType of the exchange web services messages namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeResponseMessageType")
public class SubscribeResponseMessageType extends ResponseMessageType {
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;
    protected String subscriptionId;
    protected String watermark;

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType getResponseClass() {
        return responseClass;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getWatermark() {
        return watermark;
    }
}
