/*
 * Request to synchronise a folder hierarchy. The caller sets the folder shape, the folder to sync
 * and the sync state, and JAXB marshals them as FolderShape, SyncFolderId and SyncState elements.
 * The shape and folder id can be read back through getters, while the sync state has only a
 * setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderHierarchyType")
public class SyncFolderHierarchyType extends BaseRequestType {

    @XmlElement(name = "FolderShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType folderShape;

    @XmlElement(name = "SyncFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType syncFolderId;

    /**
     * A plain String passed through unchanged, with no parsing. Null omits SyncState from the
     * request.
     */
    @XmlElement(name = "SyncState")
    protected String syncState;

    public SyncFolderHierarchyType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType getFolderShape() {
        return folderShape;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getSyncFolderId() {
        return syncFolderId;
    }

    public void setFolderShape(com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType value) {
        this.folderShape = value;
    }

    public void setSyncFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.syncFolderId = value;
    }

    public void setSyncState(String value) {
        this.syncState = value;
    }

}
