/*
 * Carries one delegate permission level for each of six folders (calendar, contacts, inbox,
 * journal, notes and tasks) for JAXB binding. Each level has its own getter and setter, and no
 * field depends on another, so levels can be set in any order and any subset can be left null.
 * Field access binds the fields directly, so an unmarshalled object exposes exactly what the XML
 * held.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DelegatePermissionsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DelegatePermissionsType")
public class DelegatePermissionsType {
    /**
     * A null level means no element for that folder. JAXB leaves it out when marshalling and
     * leaves it null when unmarshalling XML that lacks it.
     */
    protected DelegateFolderPermissionLevelType calendarFolderPermissionLevel;
    protected DelegateFolderPermissionLevelType contactsFolderPermissionLevel;
    protected DelegateFolderPermissionLevelType inboxFolderPermissionLevel;
    protected DelegateFolderPermissionLevelType journalFolderPermissionLevel;
    protected DelegateFolderPermissionLevelType notesFolderPermissionLevel;
    protected DelegateFolderPermissionLevelType tasksFolderPermissionLevel;

    /**
     * Getters return the stored enum value as is, with no default substituted for null.
     */
    public DelegateFolderPermissionLevelType getCalendarFolderPermissionLevel() {
        return calendarFolderPermissionLevel;
    }

    public DelegateFolderPermissionLevelType getContactsFolderPermissionLevel() {
        return contactsFolderPermissionLevel;
    }

    public DelegateFolderPermissionLevelType getInboxFolderPermissionLevel() {
        return inboxFolderPermissionLevel;
    }

    public DelegateFolderPermissionLevelType getJournalFolderPermissionLevel() {
        return journalFolderPermissionLevel;
    }

    public DelegateFolderPermissionLevelType getNotesFolderPermissionLevel() {
        return notesFolderPermissionLevel;
    }

    public DelegateFolderPermissionLevelType getTasksFolderPermissionLevel() {
        return tasksFolderPermissionLevel;
    }

    /**
     * Setters overwrite without validation, and passing null drops that folder's level from the
     * marshalled output.
     */
    public void setCalendarFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.calendarFolderPermissionLevel = value;
    }

    public void setContactsFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.contactsFolderPermissionLevel = value;
    }

    public void setInboxFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.inboxFolderPermissionLevel = value;
    }

    public void setJournalFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.journalFolderPermissionLevel = value;
    }

    public void setNotesFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.notesFolderPermissionLevel = value;
    }

    public void setTasksFolderPermissionLevel(DelegateFolderPermissionLevelType value) {
        this.tasksFolderPermissionLevel = value;
    }
}
