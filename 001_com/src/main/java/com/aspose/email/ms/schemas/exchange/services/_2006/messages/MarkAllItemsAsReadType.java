package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAllItemsAsReadType")
public class MarkAllItemsAsReadType extends BaseRequestType {

    @XmlElement(name = "FolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType folderIds;

    @XmlElement(name = "ReadFlag")
    protected boolean readFlag;

    @XmlAttribute(name = "SuppressReadReceipts")
    protected boolean suppressReadReceipts;

    public MarkAllItemsAsReadType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public void setFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

    public void setReadFlag(boolean value) {
        this.readFlag = value;
    }

    public void setSuppressReadReceipts(boolean value) {
        this.suppressReadReceipts = value;
    }

}
