package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyConversationActionType", propOrder = {
    "conversationActions"
})
public class ApplyConversationActionType
        extends BaseRequestType
{

    // ConversationActions is required. Its type name implies at least one action, and this class
    // does not check that.
    @XmlElement(name = "ConversationActions", required = true)
    protected NonEmptyArrayOfApplyConversationActionType conversationActions;

    /**
     * Gets the value of the conversationActions property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfApplyConversationActionType }
     *     
     */
    public NonEmptyArrayOfApplyConversationActionType getConversationActions() {
        return conversationActions;
    }

    /**
     * Sets the value of the conversationActions property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfApplyConversationActionType }
     *     
     */
    public void setConversationActions(NonEmptyArrayOfApplyConversationActionType value) {
        this.conversationActions = value;
    }

}
