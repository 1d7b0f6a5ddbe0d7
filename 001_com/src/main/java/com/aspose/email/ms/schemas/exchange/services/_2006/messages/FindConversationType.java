/*
 * Builds the request that finds conversations. The caller sets the folder to search and the paging
 * view, and JAXB writes each non-null field as a child element. Only the folder can be read back,
 * through getParentFolderId.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindConversationType")
public class FindConversationType extends BaseRequestType {

    /**
     * Left null, no ParentFolderId element is written, since the field is stored exactly as
     * setParentFolderId receives it.
     */
    @XmlElement(name = "ParentFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType parentFolderId;

    /**
     * The same IndexedPageViewType that FindItemType and FindFolderType use for paging, so one
     * view object shape serves all three searches.
     */
    @XmlElement(name = "IndexedPageItemView")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType indexedPageItemView;

    public FindConversationType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getParentFolderId() {
        return parentFolderId;
    }

    public void setIndexedPageItemView(com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType value) {
        this.indexedPageItemView = value;
    }

    public void setParentFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.parentFolderId = value;
    }

}
