/*
 * Field-bound JAXB type; propOrder names its single property, so ResponseMessages is its only
 * child element in the XML.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the response types: the response messages, one per item of the request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseResponseMessageType", propOrder = {"responseMessages"})
public class BaseResponseMessageType {

    // required = true marks the element mandatory in the derived schema; setResponseMessages does
    // not reject null.
    @XmlElement(name = "ResponseMessages", required = true)
    protected ArrayOfResponseMessagesType responseMessages;

    public BaseResponseMessageType() {
    }

    // Returns null until a value is set or unmarshalled.
    public ArrayOfResponseMessagesType getResponseMessages() {
        return responseMessages;
    }

    public void setResponseMessages(ArrayOfResponseMessagesType value) {
        this.responseMessages = value;
    }
}
