/*
 * A response message that adds the notification of the reply, bound by field access on top of
 * ResponseMessageType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import com.aspose.email.ms.schemas.exchange.services._2006.types.NotificationType;

/**
 * Schema type GetEventsResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEventsResponseMessageType")
public class GetEventsResponseMessageType extends ResponseMessageType {
    /**
     * Null until filled from XML; getNotification returns it as stored, without a default.
     */
    protected NotificationType notification;

    public NotificationType getNotification() {
        return notification;
    }
}
