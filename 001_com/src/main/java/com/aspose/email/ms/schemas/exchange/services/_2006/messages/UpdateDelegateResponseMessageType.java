/*
 * Response for updating delegates. It adds a ResponseMessages element to what
 * BaseDelegateResponseMessageType maps.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDelegateResponseMessageType")
public class UpdateDelegateResponseMessageType extends BaseDelegateResponseMessageType {

    /**
     * JAXB fills this field while unmarshalling. It is null when the response carries no
     * ResponseMessages element.
     */
    @XmlElement(name = "ResponseMessages")
    protected ArrayOfDelegateUserResponseMessageType responseMessages;

    public UpdateDelegateResponseMessageType() {
    }

    public ArrayOfDelegateUserResponseMessageType getResponseMessages() {
        return responseMessages;
    }

}
