/*
 * Holds the response to a mail tips request. It nests an ArrayOfMailTipsResponseMessageType in a
 * ResponseMessages element on top of ResponseMessageType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMailTipsResponseMessageType")
public class GetMailTipsResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "ResponseMessages")
    protected ArrayOfMailTipsResponseMessageType responseMessages;

    public GetMailTipsResponseMessageType() {
    }

    /**
     * Returns the field as JAXB filled it, or null when no ResponseMessages element was present.
     */
    public ArrayOfMailTipsResponseMessageType getResponseMessages() {
        return responseMessages;
    }

}
