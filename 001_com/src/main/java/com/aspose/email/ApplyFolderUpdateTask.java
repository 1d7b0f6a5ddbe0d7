package com.aspose.email;

/**
 * Deletes the message with the given unique id (the asynchronous delete run by the session task queue).
 */
class ApplyFolderUpdateTask extends TaskHandler {
    ApplyFolderUpdateTask(Pop3Client client, Pop3SessionHandler[] sessions, String uniqueId) {
        this.client = client;
        this.sessions = sessions;
        this.uniqueId = uniqueId;
    }

    @Override
    public void handle(DelegateResult result) {
        this.client.deleteMessageByUniqueId(this.sessions[0], this.uniqueId);
    }

    final Pop3Client client;

    final Pop3SessionHandler[] sessions;

    final String uniqueId;
}
