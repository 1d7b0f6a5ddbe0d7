/*
 * Wraps the permission entries in one list that is created on first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfPermissionsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPermissionsType")
public class ArrayOfPermissionsType {
    protected java.util.List<PermissionType> permission;

    /**
     * Returns the same live list on every call, so adding to it is how entries are supplied; if no
     * data was present, it returns an empty list.
     */
    public java.util.List<PermissionType> getPermission() {
        if (permission == null) {
            permission = new java.util.ArrayList<PermissionType>();
        }
        return this.permission;
    }
}
