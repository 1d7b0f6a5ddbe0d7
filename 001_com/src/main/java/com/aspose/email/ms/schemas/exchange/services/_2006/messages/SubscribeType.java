package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeType")
public class SubscribeType extends BaseRequestType {

    @XmlElement(name = "PullSubscriptionRequest")
    protected Object pullSubscriptionRequest;

    public SubscribeType() {
    }

    public void setPullSubscriptionRequest(Object value) {
        this.pullSubscriptionRequest = value;
    }

}
