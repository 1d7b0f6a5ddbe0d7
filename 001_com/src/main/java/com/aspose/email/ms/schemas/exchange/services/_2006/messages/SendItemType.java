/*
 * Request to send existing items, named by their ids, with an optional save flag and target
 * folder. JAXB marshals the three fields as ItemIds, SavedItemFolderId and SaveItemToFolder
 * elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendItemType")
public class SendItemType extends BaseRequestType {

    /**
     * The setter does not check the contents or null. A null omits the ItemIds element from the
     * request.
     */
    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    @XmlElement(name = "SavedItemFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType savedItemFolderId;

    /**
     * This is a Boolean wrapper: null leaves SaveItemToFolder out, while false writes it
     * explicitly. It has a setter but no getter, unlike the item ids and the folder id.
     */
    @XmlElement(name = "SaveItemToFolder")
    protected Boolean saveItemToFolder;

    public SendItemType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getSavedItemFolderId() {
        return savedItemFolderId;
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    public void setSaveItemToFolder(Boolean value) {
        this.saveItemToFolder = value;
    }

    public void setSavedItemFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.savedItemFolderId = value;
    }

}
