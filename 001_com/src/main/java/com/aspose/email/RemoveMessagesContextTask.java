package com.aspose.email;

/**
 * Deletes all messages of the mailbox (the asynchronous delete run by the session task queue).
 */
class RemoveMessagesContextTask extends TaskHandler {
    RemoveMessagesContextTask(Pop3Client client, Pop3SessionHandler[] sessions) {
        this.client = client;
        this.sessions = sessions;
    }

    @Override
    public void handle(DelegateResult result) {
        this.client.deleteAllMessages(this.sessions[0]);
    }

    final Pop3Client client;

    final Pop3SessionHandler[] sessions;
}
