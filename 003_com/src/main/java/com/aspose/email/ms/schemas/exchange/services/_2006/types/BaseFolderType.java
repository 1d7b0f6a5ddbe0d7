/*
 * Holds the folder data common to every folder type: counts, display name, identifiers and
 * extended properties. Each has a getter, and the extended properties sit in a list created on
 * first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type BaseFolderType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFolderType")
public class BaseFolderType {
    /**
     * Boxed Integer, like totalCount, so null means the count was absent rather than zero.
     */
    protected Integer childFolderCount;
    protected String displayName;
    protected java.util.List<ExtendedPropertyType> extendedProperty;
    protected FolderIdType folderId;
    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    protected Object parentFolderId;
    protected Integer totalCount;

    public Integer getChildFolderCount() {
        return childFolderCount;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the live list, which is empty rather than null when no properties were present.
     */
    public java.util.List<ExtendedPropertyType> getExtendedProperty() {
        if (extendedProperty == null) {
            extendedProperty = new java.util.ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    public FolderIdType getFolderId() {
        return folderId;
    }

    public Object getParentFolderId() {
        return parentFolderId;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
