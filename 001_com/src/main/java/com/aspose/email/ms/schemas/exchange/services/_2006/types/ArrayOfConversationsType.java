/*
 * Maps each Conversation element to one ConversationType entry in a single list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfConversationsType")
public class ArrayOfConversationsType {

    @XmlElement(name = "Conversation")
    protected java.util.List<ConversationType> conversation;

    /**
     * Lazily creates the list and keeps it, so each call returns the same mutable list. There is
     * no setter, so changes go through this list.
     */
    public java.util.List<ConversationType> getConversation() {
        if (conversation == null) {
            conversation = new java.util.ArrayList<ConversationType>();
        }
        return conversation;
    }
}
