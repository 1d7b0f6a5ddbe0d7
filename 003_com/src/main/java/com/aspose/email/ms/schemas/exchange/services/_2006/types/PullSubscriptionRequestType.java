/*
 * Builds a pull-subscription request from event types, folder ids and a timeout. JAXB reads all
 * three straight from the fields when marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PullSubscriptionRequestType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PullSubscriptionRequestType")
public class PullSubscriptionRequestType {
    /**
     * Null until setEventTypes is called. The caller fills the wrapper through its getEventType
     * list before or after attaching it.
     */
    protected NonEmptyArrayOfNotificationEventTypesType eventTypes;
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;
    /**
     * A primitive int, so it is written as 0 when never set. It has a setter and no getter, and
     * JAXB reads it through the field.
     */
    protected int timeout;

    public NonEmptyArrayOfNotificationEventTypesType getEventTypes() {
        return eventTypes;
    }

    public NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public void setEventTypes(NonEmptyArrayOfNotificationEventTypesType value) {
        this.eventTypes = value;
    }

    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }
}
