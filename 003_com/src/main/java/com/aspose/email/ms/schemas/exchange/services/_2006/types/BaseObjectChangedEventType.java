package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type BaseObjectChangedEventType of the exchange web services types namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseObjectChangedEventType")
public class BaseObjectChangedEventType extends BaseNotificationEventType {
    protected Object parentFolderId;

    public Object getParentFolderId() {
        return parentFolderId;
    }
}
