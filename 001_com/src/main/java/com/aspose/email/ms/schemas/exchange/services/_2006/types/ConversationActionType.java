/*
 * Describes one action on a conversation for JAXB to write: which conversation, the folders
 * involved, the action and delete kind as attributes, and a read flag. Callers fill it through the
 * setters; only the id and folder fields can be read back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversationActionType")
public class ConversationActionType {

    @XmlElement(name = "ContextFolderId")
    protected TargetFolderIdType contextFolderId;

    @XmlElement(name = "ConversationId")
    protected ItemIdType conversationId;

    @XmlElement(name = "DestinationFolderId")
    protected TargetFolderIdType destinationFolderId;

    @XmlAttribute(name = "Action")
    protected Object action;

    @XmlAttribute(name = "DeleteType")
    protected Object deleteType;

    /**
     * Boxed Boolean so that leaving it null omits IsRead entirely instead of writing false.
     */
    @XmlElement(name = "IsRead")
    protected Boolean isRead;

    /**
     * JAXB needs this no-argument constructor; all fields start null.
     */
    public ConversationActionType() {
    }

    public TargetFolderIdType getContextFolderId() {
        return contextFolderId;
    }

    public ItemIdType getConversationId() {
        return conversationId;
    }

    public TargetFolderIdType getDestinationFolderId() {
        return destinationFolderId;
    }

    public void setAction(Object value) {
        this.action = value;
    }

    /**
     * Context and destination folders share the TargetFolderIdType type but are separate elements;
     * setting one does not affect the other.
     */
    public void setContextFolderId(TargetFolderIdType value) {
        this.contextFolderId = value;
    }

    public void setConversationId(ItemIdType value) {
        this.conversationId = value;
    }

    public void setDeleteType(Object value) {
        this.deleteType = value;
    }

    public void setDestinationFolderId(TargetFolderIdType value) {
        this.destinationFolderId = value;
    }

    public void setIsRead(Boolean value) {
        this.isRead = value;
    }

}
