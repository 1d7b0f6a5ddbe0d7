/*
 * Request to end a subscription, identified by the SubscriptionId string the caller sets.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsubscribeType")
public class UnsubscribeType extends BaseRequestType {

    /**
     * Null or empty strings are not rejected here. A null omits the SubscriptionId element.
     */
    @XmlElement(name = "SubscriptionId")
    protected String subscriptionId;

    public UnsubscribeType() {
    }

    public void setSubscriptionId(String value) {
        this.subscriptionId = value;
    }

}
