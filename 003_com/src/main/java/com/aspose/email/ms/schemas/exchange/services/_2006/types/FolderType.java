/*
 * Extends BaseFolderType with a folder class, a permission set and an unread count for generic
 * folders.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FolderType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderType")
public class FolderType extends BaseFolderType {
    /**
     * Set only by callers; no getter reads it here.
     */
    protected String folderClass;
    protected PermissionSetType permissionSet;
    /**
     * An Integer rather than an int, so a missing count stays null instead of reading as 0.
     */
    protected Integer unreadCount;

    public PermissionSetType getPermissionSet() {
        return permissionSet;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Writes the displayName field inherited from BaseFolderType, since this class declares none
     * of its own.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setFolderClass(String value) {
        this.folderClass = value;
    }

    public void setPermissionSet(PermissionSetType value) {
        this.permissionSet = value;
    }
}
