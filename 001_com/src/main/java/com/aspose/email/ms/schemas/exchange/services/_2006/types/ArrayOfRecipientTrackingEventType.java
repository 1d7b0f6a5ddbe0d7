/*
 * Wraps the RecipientTrackingEvent elements in one list of RecipientTrackingEventType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRecipientTrackingEventType")
public class ArrayOfRecipientTrackingEventType {

    @XmlElement(name = "RecipientTrackingEvent")
    protected java.util.List<RecipientTrackingEventType> recipientTrackingEvent;

    /**
     * Creates the list on the first call and stores it, so repeated calls share one list and never
     * see null. Entries are written in list order.
     */
    public java.util.List<RecipientTrackingEventType> getRecipientTrackingEvent() {
        if (recipientTrackingEvent == null) {
            recipientTrackingEvent = new java.util.ArrayList<RecipientTrackingEventType>();
        }
        return recipientTrackingEvent;
    }
}
