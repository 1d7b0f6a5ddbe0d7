/*
 * A free/busy reply that pairs the free/busy view with a nested ResponseMessageType of its own;
 * both fields are bound by field access and read back as stored.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.FreeBusyView;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FreeBusyResponseType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeBusyResponseType")
public class FreeBusyResponseType extends BaseResponseMessageType {
    /**
     * Either field may be null when the reply lacks its element; neither getter supplies a
     * default.
     */
    protected FreeBusyView freeBusyView;
    protected ResponseMessageType responseMessage;

    public FreeBusyView getFreeBusyView() {
        return freeBusyView;
    }

    public ResponseMessageType getResponseMessage() {
        return responseMessage;
    }
}
