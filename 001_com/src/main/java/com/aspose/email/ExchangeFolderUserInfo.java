package com.aspose.email;

/**
 * A user of a mailbox folder as the Exchange web services name it: display name, primary SMTP address, security
 * identifier and the kind of account (0 default user, 1 anonymous, 2 a named user).
 */
public class ExchangeFolderUserInfo {

    /**
     * Values are stored as given; none is checked or required to be set.
     */
    private String displayName;
    private String primarySmtpAddress;
    private String sid;
    /**
     * New users default to 2, a named user; set 0 or 1 for the default or the anonymous user.
     */
    private int userAccountType = 2;

    public ExchangeFolderUserInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    public String getPrimarySmtpAddress() {
        return primarySmtpAddress;
    }

    public void setPrimarySmtpAddress(String value) {
        primarySmtpAddress = value;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String value) {
        sid = value;
    }

    public int getUserAccountType() {
        return userAccountType;
    }

    public void setUserAccountType(int value) {
        userAccountType = value;
    }
}
