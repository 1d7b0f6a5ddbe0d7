/*
 * Stores one permission level for each of six default folders, each in its own int field. The
 * getters and setters pass values through unchanged, with no check against the defined levels, so
 * any int a caller sets is kept. A folder whose setter is never called keeps the default -1.
 */
package com.aspose.email;

/**
 * The permission level (ExchangeDelegateFolderPermissionLevel) a delegate has on each default folder of the
 * mailbox; -1 leaves a folder's level unset.
 */
public class ExchangeDelegatePermissions {

    /**
     * Every field starts at -1, so a new instance has all six levels unset until a caller or a
     * constructor such as the one taking rights fills them.
     */
    private int calendarFolderPermissionLevel = -1;
    private int contactsFolderPermissionLevel = -1;
    private int inboxFolderPermissionLevel = -1;
    private int journalFolderPermissionLevel = -1;
    private int notesFolderPermissionLevel = -1;
    private int tasksFolderPermissionLevel = -1;

    public ExchangeDelegatePermissions() {
    }

    public int getCalendarFolderPermissionLevel() {
        return calendarFolderPermissionLevel;
    }

    /**
     * Stores value unchecked; passing -1 puts the calendar level back to unset.
     */
    public void setCalendarFolderPermissionLevel(int value) {
        calendarFolderPermissionLevel = value;
    }

    public int getContactsFolderPermissionLevel() {
        return contactsFolderPermissionLevel;
    }

    public void setContactsFolderPermissionLevel(int value) {
        contactsFolderPermissionLevel = value;
    }

    public int getInboxFolderPermissionLevel() {
        return inboxFolderPermissionLevel;
    }

    public void setInboxFolderPermissionLevel(int value) {
        inboxFolderPermissionLevel = value;
    }

    public int getJournalFolderPermissionLevel() {
        return journalFolderPermissionLevel;
    }

    public void setJournalFolderPermissionLevel(int value) {
        journalFolderPermissionLevel = value;
    }

    public int getNotesFolderPermissionLevel() {
        return notesFolderPermissionLevel;
    }

    public void setNotesFolderPermissionLevel(int value) {
        notesFolderPermissionLevel = value;
    }

    public int getTasksFolderPermissionLevel() {
        return tasksFolderPermissionLevel;
    }

    public void setTasksFolderPermissionLevel(int value) {
        tasksFolderPermissionLevel = value;
    }
}
