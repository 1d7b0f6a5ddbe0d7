/*
 * Holds one permission entry: Boolean flags, action and level enums, and a UserIdType. JAXB binds
 * every field directly, and the getters and setters only read and write those fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PermissionType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionType")
public class PermissionType {
    /**
     * The flags are Boolean wrappers, so null stands for a value that was never set and is left
     * out of marshalled XML. Assigning one to a boolean while it is null throws
     * NullPointerException.
     */
    protected Boolean canCreateItems;
    protected Boolean canCreateSubFolders;
    /**
     * Both deleteItems and editItems use PermissionActionType, so a value meant for one can be
     * assigned to the other without a compile error.
     */
    protected PermissionActionType deleteItems;
    protected PermissionActionType editItems;
    protected Boolean isFolderContact;
    protected Boolean isFolderOwner;
    protected Boolean isFolderVisible;
    protected PermissionLevelType permissionLevel;
    protected PermissionReadAccessType readItems;
    /**
     * Null until set, so code reading the user from a new PermissionType must handle null.
     */
    protected UserIdType userId;

    public PermissionActionType getDeleteItems() {
        return deleteItems;
    }

    public PermissionActionType getEditItems() {
        return editItems;
    }

    public PermissionLevelType getPermissionLevel() {
        return permissionLevel;
    }

    public PermissionReadAccessType getReadItems() {
        return readItems;
    }

    public UserIdType getUserId() {
        return userId;
    }

    /**
     * Returns the wrapper as stored, possibly null. For example, if (p.isCanCreateItems()) throws
     * NullPointerException when the flag is unset, so Boolean.TRUE.equals(...) is the
     * null-tolerant test.
     */
    public Boolean isCanCreateItems() {
        return canCreateItems;
    }

    public Boolean isCanCreateSubFolders() {
        return canCreateSubFolders;
    }

    public Boolean isIsFolderContact() {
        return isFolderContact;
    }

    public Boolean isIsFolderOwner() {
        return isFolderOwner;
    }

    public Boolean isIsFolderVisible() {
        return isFolderVisible;
    }

    /**
     * Only stores the level. Nothing here changes the individual flags or action fields to match
     * it.
     */
    public void setPermissionLevel(PermissionLevelType value) {
        this.permissionLevel = value;
    }

    public void setCanCreateItems(Boolean value) {
        this.canCreateItems = value;
    }

    public void setCanCreateSubFolders(Boolean value) {
        this.canCreateSubFolders = value;
    }

    public void setDeleteItems(PermissionActionType value) {
        this.deleteItems = value;
    }

    public void setEditItems(PermissionActionType value) {
        this.editItems = value;
    }

    public void setIsFolderContact(Boolean value) {
        this.isFolderContact = value;
    }

    public void setIsFolderOwner(Boolean value) {
        this.isFolderOwner = value;
    }

    public void setIsFolderVisible(Boolean value) {
        this.isFolderVisible = value;
    }

    public void setReadItems(PermissionReadAccessType value) {
        this.readItems = value;
    }

    public void setUserId(UserIdType value) {
        this.userId = value;
    }
}
