package com.aspose.email;

/**
 * Builds the message that invites a user to share a calendar folder (EwsClient.createCalendarSharingInvitationMessage):
 * a sharing message from the current user that names the shared folder (its id and its entry id as hex text) and the
 * sender's inbox entry, through the sharing properties of KnownPropertyList.
 */
class SharingMessageBuilder {

    private String folderUri;
    private MailAddress sender;
    private String inboxEntryId;
    private String folderEntryId;

    public void setFolderUri(String value) {
        folderUri = value;
    }

    public void setSender(MailAddress value) {
        sender = value;
    }

    public void setInboxEntryId(String value) {
        inboxEntryId = value;
    }

    public void setFolderEntryId(String value) {
        folderEntryId = value;
    }

    public MapiMessage build() {
        MapiMessage message = new MapiMessage();
        // The message class marks this as a sharing message.
        message.setMessageClass("IPM.Sharing");
        // The sender must be set before build; a null sender throws a NullPointerException here,
        // before any property is set.
        message.setSenderName(sender.getDisplayName());
        message.setSenderEmailAddress(sender.getAddress());
        // The folder uri is stored as the local id, the folder entry id as the remote id, and the
        // inbox entry id as the remote store id.
        message.setProperty(KnownPropertyList.SHARING_LOCAL_UID, folderUri);
        message.setProperty(KnownPropertyList.SHARING_REMOTE_UID, folderEntryId);
        message.setProperty(KnownPropertyList.SHARING_REMOTE_STORE_UID, inboxEntryId);
        return message;
    }
}
