/*
 * Restores the entire content of a caller-supplied personal storage through a static client call.
 * The call uses the first session of a shared array and integer options, and the storage is left
 * open for its owner to dispose.
 */
package com.aspose.email;

class StorageIndexTask extends TaskHandler {
    final ImapSession[] sessions;
    final PersonalStorage storage;
    final int options;
    final ImapClient client;

    StorageIndexTask(ImapClient client, ImapSession[] job, PersonalStorage storage, int options) {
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
