/*
 * Request that marks items in the given folders as read or unread. Callers set the folder ids, the
 * read flag and, optionally, receipt suppression before JAXB marshals the object.
 */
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
    protected Boolean readFlag;

    /**
     * Marshalled as an XML attribute on the request element rather than as a child element. When
     * null, the attribute is omitted.
     */
    @XmlAttribute(name = "SuppressReadReceipts")
    protected Boolean suppressReadReceipts;

    public MarkAllItemsAsReadType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public void setFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

    /**
     * Boxed, so null leaves out the ReadFlag element instead of sending false.
     */
    public void setReadFlag(Boolean value) {
        this.readFlag = value;
    }

    public void setSuppressReadReceipts(Boolean value) {
        this.suppressReadReceipts = value;
    }

}
