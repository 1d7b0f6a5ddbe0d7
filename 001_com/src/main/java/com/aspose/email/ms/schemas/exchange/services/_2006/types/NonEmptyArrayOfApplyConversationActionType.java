/*
 * Wraps the sequence of ConversationAction elements of an apply-conversation-action request.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfApplyConversationActionType")
public class NonEmptyArrayOfApplyConversationActionType {

    @XmlElement(name = "ConversationAction")
    protected java.util.List<ConversationActionType> conversationAction;

    public NonEmptyArrayOfApplyConversationActionType() {
    }

    /**
     * Lazily creates the list and hands back the live instance; adding ConversationActionType
     * objects here is how a request gets its actions.
     */
    public java.util.List<ConversationActionType> getConversationAction() {
        if (conversationAction == null) {
            conversationAction = new java.util.ArrayList<ConversationActionType>();
        }
        return conversationAction;
    }

}
