/*
 * Holds the CalendarPermission entries as one list. The list is created lazily and shared with the
 * caller, so whatever is added through the getter is what gets marshalled.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfCalendarPermissionsType of this package (types): the permissions of a calendar folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCalendarPermissionsType")
public class ArrayOfCalendarPermissionsType {

    @XmlElement(name = "CalendarPermission")
    protected java.util.List<CalendarPermissionType> calendarPermission;

    public ArrayOfCalendarPermissionsType() {
    }

    /**
     * Never returns null. A null field, as after construction or when the XML had no entries, is
     * replaced by an empty ArrayList that is then kept in the field.
     */
    public java.util.List<CalendarPermissionType> getCalendarPermission() {
        if (calendarPermission == null) {
            calendarPermission = new java.util.ArrayList<CalendarPermissionType>();
        }
        return calendarPermission;
    }
}
