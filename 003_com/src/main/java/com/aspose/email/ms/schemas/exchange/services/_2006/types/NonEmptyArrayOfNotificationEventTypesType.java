/*
 * Lists NotificationEventTypeType values under the element name EventType. Callers fill the list
 * returned by the getter, and the list is marshalled through the field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfNotificationEventTypesType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfNotificationEventTypesType")
public class NonEmptyArrayOfNotificationEventTypesType {
    /**
     * Without this name, JAXB would use the field name eventType, so the explicit name is what
     * makes the element read EventType.
     */
    @XmlElement(name = "EventType")
    protected java.util.List<NotificationEventTypeType> eventType;

    /**
     * Lazily creates the list and returns the field itself, so an add such as NEW_MAIL_EVENT stays
     * in this object.
     */
    public java.util.List<NotificationEventTypeType> getEventType() {
        if (eventType == null) {
            eventType = new java.util.ArrayList<NotificationEventTypeType>();
        }
        return eventType;
    }
}
