/*
 * Holds the result of a play-on-phone request: the MessageText, ResponseClass and ResponseCode
 * inherited from ResponseMessageType, plus one PhoneCallId element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlayOnPhoneResponseMessageType")
public class PlayOnPhoneResponseMessageType extends ResponseMessageType {

    /**
     * There is no setter for this field. With field access, JAXB writes it directly when
     * unmarshalling, and it stays null when the element is absent.
     */
    @XmlElement(name = "PhoneCallId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallIdType phoneCallId;

    public PlayOnPhoneResponseMessageType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallIdType getPhoneCallId() {
        return phoneCallId;
    }

}
