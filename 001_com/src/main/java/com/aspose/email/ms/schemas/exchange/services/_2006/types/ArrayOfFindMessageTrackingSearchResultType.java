/*
 * Lists the MessageTrackingSearchResult elements as FindMessageTrackingSearchResultType entries.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFindMessageTrackingSearchResultType")
public class ArrayOfFindMessageTrackingSearchResultType {

    @XmlElement(name = "MessageTrackingSearchResult")
    protected java.util.List<FindMessageTrackingSearchResultType> messageTrackingSearchResult;

    /**
     * On first call, stores a new empty ArrayList in the field. Every later call returns that same
     * list, so entries added through one call are seen by the next.
     */
    public java.util.List<FindMessageTrackingSearchResultType> getMessageTrackingSearchResult() {
        if (messageTrackingSearchResult == null) {
            messageTrackingSearchResult = new java.util.ArrayList<FindMessageTrackingSearchResultType>();
        }
        return messageTrackingSearchResult;
    }
}
