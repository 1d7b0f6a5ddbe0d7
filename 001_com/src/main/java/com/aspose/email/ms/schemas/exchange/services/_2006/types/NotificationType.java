package com.aspose.email.ms.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NotificationType of this package (types): the events of one GetEvents answer, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationType")
public class NotificationType {
    /**
     * Each entry is a JAXBElement whose QName names the event kind, while its value shares the
     * BaseNotificationEventType base type; events of different kinds can therefore sit in one
     * ordered list.
     */
    protected List<JAXBElement<? extends BaseNotificationEventType>> copiedEventOrCreatedEventOrDeletedEvent;

    /**
     * Creates the list on the first call and then returns the same live list; readers get the
     * event kind from getName() on each entry and the event data from getValue().
     */
    public List<JAXBElement<? extends BaseNotificationEventType>> getCopiedEventOrCreatedEventOrDeletedEvent() {
        if (copiedEventOrCreatedEventOrDeletedEvent == null) {
            copiedEventOrCreatedEventOrDeletedEvent = new ArrayList<JAXBElement<? extends BaseNotificationEventType>>();
        }
        return copiedEventOrCreatedEventOrDeletedEvent;
    }
}
