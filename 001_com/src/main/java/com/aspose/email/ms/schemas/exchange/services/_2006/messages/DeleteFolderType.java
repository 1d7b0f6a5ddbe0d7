/*
 * JAXB-bound request to delete folders: FolderIds is a child element naming them and DeleteType, a
 * DisposalType, is written as an attribute of the request element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteFolderType")
public class DeleteFolderType extends BaseRequestType {

    @XmlElement(name = "FolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType folderIds;

    /**
     * Set only through setDeleteType; JAXB reads the field directly under FIELD access, so no
     * getter is needed for marshalling.
     */
    @XmlAttribute(name = "DeleteType")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType deleteType;

    public DeleteFolderType() {
    }

    /**
     * Gives null until set or unmarshalled.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public void setDeleteType(com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType value) {
        this.deleteType = value;
    }

    public void setFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

}
