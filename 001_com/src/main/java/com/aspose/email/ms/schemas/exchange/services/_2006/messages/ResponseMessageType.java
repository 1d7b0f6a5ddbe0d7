/*
 * Base response message carrying a message text, a response class and a response code. The
 * PlayOnPhone, ServiceConfiguration, UpdateInboxRules and UploadItems response types in this
 * package extend it. It offers getters but no setters, and JAXB fills the fields directly when
 * unmarshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageType")
public class ResponseMessageType {

    @XmlElement(name = "MessageText")
    protected String messageText;

    /**
     * ResponseClass is an XML attribute of the message element, whereas MessageText and
     * ResponseCode are child elements.
     */
    @XmlAttribute(name = "ResponseClass")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType responseClass;

    /**
     * JAXB maps this field through the XmlEnumValue texts declared in ResponseCodeType.
     */
    @XmlElement(name = "ResponseCode")
    protected ResponseCodeType responseCode;

    public ResponseMessageType() {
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
