/*
 * Restores all content of a personal storage that the caller passes in, through a static client
 * call with session slot 0 and integer options. The DelegateResult argument is ignored and the
 * storage is not disposed.
 */
package com.aspose.email;

class StorageTask extends TaskHandler {
    final ImapSession[] sessions;
    final PersonalStorage storage;
    final int options;
    final ImapClient client;

    StorageTask(ImapClient client, ImapSession[] job, PersonalStorage storage, int options) {
        this.client = client;
        this.sessions = job;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        ImapClient.restoreFromStorage(this.client, this.sessions[0], this.storage, this.options);
    }
}
