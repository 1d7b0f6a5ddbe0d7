/*
 * Holds one response message of a message tracking search, adding a MessageTrackingSearchResults
 * element to ResponseMessageType. JAXB fills the field while unmarshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingReportResponseMessageType")
public class FindMessageTrackingReportResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "MessageTrackingSearchResults")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfFindMessageTrackingSearchResultType messageTrackingSearchResults;

    public FindMessageTrackingReportResponseMessageType() {
    }

    /**
     * Returns the results container as JAXB set it, or null when the response had no
     * MessageTrackingSearchResults element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfFindMessageTrackingSearchResultType getMessageTrackingSearchResults() {
        return messageTrackingSearchResults;
    }

}
