package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FreeBusyResponseType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeBusyResponseType")
public class FreeBusyResponseType extends BaseResponseMessageType {
    protected Object freeBusyView;
    protected Object responseMessage;

    public Object getFreeBusyView() {
        return freeBusyView;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }
}
