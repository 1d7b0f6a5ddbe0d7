/*
 * JAXB-bound request base for moving or copying items: the ids of the items and the target folder,
 * read and written by JAXB through the fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseMoveCopyItemType")
public class BaseMoveCopyItemType extends BaseRequestType {

    /**
     * required = true marks both elements mandatory in the schema JAXB describes; the setters do
     * not check for null, so a caller has to set both before marshalling.
     */
    @XmlElement(name = "ToFolderId", required = true)
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType toFolderId;
    @XmlElement(name = "ItemIds", required = true)
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    public BaseMoveCopyItemType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getToFolderId() {
        return toFolderId;
    }

    public void setToFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.toFolderId = value;
    }

    /**
     * Both getters give null until set or unmarshalled.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

}
