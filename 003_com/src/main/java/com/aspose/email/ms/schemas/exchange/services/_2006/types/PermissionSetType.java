/*
 * Wraps one ArrayOfPermissionsType, bound by JAXB through the field and reached by callers through
 * the getter and setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type PermissionSetType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PermissionSetType")
public class PermissionSetType {
    /**
     * Null until set or unmarshalled. Callers must check for null before reading the permissions
     * inside it.
     */
    protected ArrayOfPermissionsType permissions;

    public ArrayOfPermissionsType getPermissions() {
        return permissions;
    }

    public void setPermissions(ArrayOfPermissionsType value) {
        this.permissions = value;
    }
}
