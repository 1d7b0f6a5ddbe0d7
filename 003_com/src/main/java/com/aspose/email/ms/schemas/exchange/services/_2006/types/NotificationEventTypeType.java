/*
 * Lists the event kinds as an XML enum. With no @XmlEnumValue, each constant's name is its XML
 * value.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NotificationEventTypeType of this package (types).
 */
@XmlType(name = "NotificationEventTypeType")
@XmlEnum
public enum NotificationEventTypeType {
    /**
     * Renaming any constant changes the text read and written. For example, COPIED_EVENT is
     * written as COPIED_EVENT.
     */
    COPIED_EVENT,
    CREATED_EVENT,
    DELETED_EVENT,
    FREE_BUSY_CHANGED_EVENT,
    MODIFIED_EVENT,
    MOVED_EVENT,
    NEW_MAIL_EVENT;
}
