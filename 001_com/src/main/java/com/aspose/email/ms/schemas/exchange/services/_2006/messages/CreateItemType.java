/*
 * JAXB-bound request to create items: Items and SavedItemFolderId are child elements, while
 * MessageDisposition and SendMeetingInvitations are written as attributes of the request element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateItemType")
public class CreateItemType extends BaseRequestType {

    @XmlElement(name = "Items")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType items;

    /**
     * required is left false here, so this element may be absent from the request.
     */
    @XmlElement(name = "SavedItemFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType savedItemFolderId;

    /**
     * Both attributes are typed Object, so the compiler puts no limit on what their setters
     * accept.
     */
    @XmlAttribute(name = "MessageDisposition")
    protected Object messageDisposition;

    @XmlAttribute(name = "SendMeetingInvitations")
    protected Object sendMeetingInvitations;

    public CreateItemType() {
    }

    /**
     * Getters exist only for the two elements and give null until set or unmarshalled; the
     * attributes are reached by JAXB through the fields.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType getItems() {
        return items;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getSavedItemFolderId() {
        return savedItemFolderId;
    }

    public void setItems(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType value) {
        this.items = value;
    }

    public void setMessageDisposition(Object value) {
        this.messageDisposition = value;
    }

    public void setSavedItemFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.savedItemFolderId = value;
    }

    public void setSendMeetingInvitations(Object value) {
        this.sendMeetingInvitations = value;
    }

}
