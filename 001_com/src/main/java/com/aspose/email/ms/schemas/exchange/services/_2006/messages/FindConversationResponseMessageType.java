/*
 * Holds one response message of a conversation search, adding a Conversations element to what
 * ResponseMessageType holds. JAXB sets the field while unmarshalling, and getConversations returns
 * it, or null when the element was absent.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindConversationResponseMessageType")
public class FindConversationResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "Conversations")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfConversationsType conversations;

    public FindConversationResponseMessageType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfConversationsType getConversations() {
        return conversations;
    }

}
