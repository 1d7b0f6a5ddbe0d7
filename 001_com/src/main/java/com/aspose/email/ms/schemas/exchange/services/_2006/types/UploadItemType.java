/*
 * Holds one uploaded item: its raw bytes, the create action, an optional item id and the parent
 * folder. Callers fill it through setters, and JAXB reads the fields directly, so marshalling sees
 * every field even though getItemId is the only getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadItemType")
public class UploadItemType {

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "CreateAction")
    protected CreateActionType createAction;

    /**
     * Written as base64 text; the setter keeps the caller's array rather than a copy, so later
     * changes to that array show up in the output.
     */
    @XmlElement(name = "Data")
    protected byte[] data;

    @XmlElement(name = "ParentFolderId")
    protected Object parentFolderId;

    public UploadItemType() {
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public void setCreateAction(CreateActionType value) {
        this.createAction = value;
    }

    public void setData(byte[] value) {
        this.data = value;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public void setParentFolderId(Object value) {
        this.parentFolderId = value;
    }

}
