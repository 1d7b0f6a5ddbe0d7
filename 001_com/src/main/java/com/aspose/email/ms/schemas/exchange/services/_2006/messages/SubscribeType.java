/*
 * Subscription request carrying a single pull-subscription element. The caller sets it, and JAXB
 * marshals it from the field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeType")
public class SubscribeType extends BaseRequestType {

    /**
     * Without a call to setPullSubscriptionRequest, this field stays null and the
     * PullSubscriptionRequest element is omitted.
     */
    @XmlElement(name = "PullSubscriptionRequest")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.PullSubscriptionRequestType pullSubscriptionRequest;

    public SubscribeType() {
    }

    public void setPullSubscriptionRequest(com.aspose.email.ms.schemas.exchange.services._2006.types.PullSubscriptionRequestType value) {
        this.pullSubscriptionRequest = value;
    }

}
