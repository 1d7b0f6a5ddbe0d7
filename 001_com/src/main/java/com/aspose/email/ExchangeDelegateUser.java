package com.aspose.email;

/**
 * A delegate of a mailbox: the user, the permission level on each of the default folders and the options
 * (ExchangeDelegateOptions flags: 1 receives copies of meeting messages, 2 may view private items).
 */
public class ExchangeDelegateUser {

    private ExchangeFolderUserInfo userInfo;
    /**
     * Not null after any constructor, though setFolderPermissions can still replace it with null.
     */
    private ExchangeDelegatePermissions folderPermissions = new ExchangeDelegatePermissions();
    /**
     * Zero means no option flags are set.
     */
    private int options;

    /**
     * Leaves userInfo null until setUserInfo is called.
     */
    public ExchangeDelegateUser() {
    }

    public ExchangeDelegateUser(ExchangeFolderUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A delegate given by SMTP address, with the same access rights (ExchangeDelegateFolderPermissionLevel) on each
     * default folder.
     */
    public ExchangeDelegateUser(String primarySmtpAddress, int rights) {
        // Only the SMTP address is set; display name and SID stay null and the account type keeps
        // its default of 2.
        userInfo = new ExchangeFolderUserInfo();
        userInfo.setPrimarySmtpAddress(primarySmtpAddress);
        folderPermissions.setCalendarFolderPermissionLevel(rights);
        folderPermissions.setContactsFolderPermissionLevel(rights);
        folderPermissions.setInboxFolderPermissionLevel(rights);
        folderPermissions.setJournalFolderPermissionLevel(rights);
        folderPermissions.setNotesFolderPermissionLevel(rights);
        folderPermissions.setTasksFolderPermissionLevel(rights);
    }

    public ExchangeFolderUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ExchangeFolderUserInfo value) {
        userInfo = value;
    }

    public ExchangeDelegatePermissions getFolderPermissions() {
        return folderPermissions;
    }

    public void setFolderPermissions(ExchangeDelegatePermissions value) {
        folderPermissions = value;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int value) {
        options = value;
    }
}
