/*
 * Holds a subscription reply, adding a subscription identifier and a watermark string to the
 * inherited response fields. JAXB fills both through field access, and callers can only read them.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SubscribeResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeResponseMessageType")
public class SubscribeResponseMessageType extends ResponseMessageType {
    protected String subscriptionId;
    protected String watermark;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getWatermark() {
        return watermark;
    }
}
