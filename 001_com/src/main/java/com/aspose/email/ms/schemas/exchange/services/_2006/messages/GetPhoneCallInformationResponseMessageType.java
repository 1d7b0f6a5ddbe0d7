/*
 * Carries a PhoneCallInformation element alongside the status content inherited from
 * ResponseMessageType. Because access is by field, JAXB assigns the field during unmarshalling
 * without a setter, and callers only read it.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPhoneCallInformationResponseMessageType")
public class GetPhoneCallInformationResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "PhoneCallInformation")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallInformationType phoneCallInformation;

    public GetPhoneCallInformationResponseMessageType() {
    }

    /**
     * Returns null if the reply held no PhoneCallInformation element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallInformationType getPhoneCallInformation() {
        return phoneCallInformation;
    }

}
