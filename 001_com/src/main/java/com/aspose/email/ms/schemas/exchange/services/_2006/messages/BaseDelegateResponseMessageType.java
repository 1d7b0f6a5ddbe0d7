/*
 * JAXB-bound response message extending ResponseMessageType with a ResponseMessages element that
 * holds delegate user response messages, bound by field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseDelegateResponseMessageType")
public class BaseDelegateResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "ResponseMessages")
    protected ArrayOfDelegateUserResponseMessageType responseMessages;

    public BaseDelegateResponseMessageType() {
    }

    /**
     * Gives null until setResponseMessages is called or the element is unmarshalled; JAXB itself
     * binds the field, not this getter.
     */
    public ArrayOfDelegateUserResponseMessageType getResponseMessages() {
        return responseMessages;
    }

    public void setResponseMessages(ArrayOfDelegateUserResponseMessageType value) {
        this.responseMessages = value;
    }

}
