/*
 * Adds a general permission set to the folder fields inherited from BaseFolderType, for JAXB
 * binding of contacts folders.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ContactsFolderType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactsFolderType")
public class ContactsFolderType extends BaseFolderType {

    /**
     * Uses PermissionSetType rather than the calendar-specific set, and is null when no permission
     * data is present.
     */
    protected PermissionSetType permissionSet;

    public PermissionSetType getPermissionSet() {
        return permissionSet;
    }

    public void setPermissionSet(PermissionSetType value) {
        this.permissionSet = value;
    }

}
