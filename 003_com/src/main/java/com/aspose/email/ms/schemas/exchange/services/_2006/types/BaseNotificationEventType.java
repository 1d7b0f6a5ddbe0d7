/*
 * Base type for notification events. It carries a watermark string that every subclass inherits
 * and that JAXB fills through field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type BaseNotificationEventType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseNotificationEventType")
public class BaseNotificationEventType {
    protected String watermark;

    public String getWatermark() {
        return watermark;
    }
}
