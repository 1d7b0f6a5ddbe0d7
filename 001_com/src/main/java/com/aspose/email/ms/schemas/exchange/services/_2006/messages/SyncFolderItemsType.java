/*
 * Request to synchronise the items in one folder. Callers fill it through setters, and JAXB
 * marshals five fields: the item shape, the folder, a list of item ids to ignore, a cap on
 * returned changes and the sync state. Getters exist only for the ignore list, the shape and the
 * folder id.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsType")
public class SyncFolderItemsType extends BaseRequestType {

    /**
     * Null leaves out the Ignore element entirely.
     */
    @XmlElement(name = "Ignore")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType ignore;

    @XmlElement(name = "ItemShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType itemShape;

    @XmlElement(name = "SyncFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType syncFolderId;

    /**
     * An Integer wrapper, so null omits MaxChangesReturned. No range check is made here, so any
     * int, including zero or a negative number, is written as given.
     */
    @XmlElement(name = "MaxChangesReturned")
    protected Integer maxChangesReturned;

    /**
     * Stored as given, without parsing. Null omits SyncState.
     */
    @XmlElement(name = "SyncState")
    protected String syncState;

    public SyncFolderItemsType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType getIgnore() {
        return ignore;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType getSyncFolderId() {
        return syncFolderId;
    }

    public void setIgnore(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType value) {
        this.ignore = value;
    }

    public void setItemShape(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType value) {
        this.itemShape = value;
    }

    public void setMaxChangesReturned(Integer value) {
        this.maxChangesReturned = value;
    }

    public void setSyncFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.syncFolderId = value;
    }

    public void setSyncState(String value) {
        this.syncState = value;
    }

}
