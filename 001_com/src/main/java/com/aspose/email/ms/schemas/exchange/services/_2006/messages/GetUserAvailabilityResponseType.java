/*
 * Top-level reply for an availability query whose only content is a FreeBusyResponseArray. Unlike
 * the response message types around it, it extends no base class, so it has no inherited fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserAvailabilityResponseType")
public class GetUserAvailabilityResponseType {

    @XmlElement(name = "FreeBusyResponseArray")
    protected ArrayOfFreeBusyResponse freeBusyResponseArray;

    public GetUserAvailabilityResponseType() {
    }

    /**
     * Null when the reply contained no FreeBusyResponseArray element.
     */
    public ArrayOfFreeBusyResponse getFreeBusyResponseArray() {
        return freeBusyResponseArray;
    }

}
