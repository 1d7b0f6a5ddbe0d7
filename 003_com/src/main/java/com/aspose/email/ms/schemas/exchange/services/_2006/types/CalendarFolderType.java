/*
 * JAXB-bound holder for a calendar folder's permission set, carrying one CalendarPermissionSetType
 * that is read and written through a plain getter and setter pair.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarFolderType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarFolderType")
public class CalendarFolderType {

    /**
     * Bound under the explicit element name PermissionSet, and stays null when the element is
     * absent from the XML.
     */
    @XmlElement(name = "PermissionSet")
    protected CalendarPermissionSetType permissionSet;

    public CalendarPermissionSetType getPermissionSet() {
        return permissionSet;
    }

    public void setPermissionSet(CalendarPermissionSetType value) {
        this.permissionSet = value;
    }
}
