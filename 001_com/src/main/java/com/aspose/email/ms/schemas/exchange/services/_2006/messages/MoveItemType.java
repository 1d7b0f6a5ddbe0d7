/*
 * Request that moves the listed items to a target folder. It builds on BaseMoveCopyItemType and
 * adds ToFolderId and ItemIds, which callers set before JAXB marshals them by field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveItemType")
public class MoveItemType extends BaseMoveCopyItemType {

    /**
     * A null target leaves the ToFolderId element out of the request.
     */
    @XmlElement(name = "ToFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType toFolderId;

    @XmlElement(name = "ItemIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType itemIds;

    public MoveItemType() {
    }

    /**
     * Returns the object given to setToFolderId, or null before it has been set.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getToFolderId() {
        return toFolderId;
    }

    public void setItemIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    public void setToFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.toFolderId = value;
    }

}
