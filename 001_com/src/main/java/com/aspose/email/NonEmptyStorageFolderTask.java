/*
 * Restores the listed folders from a caller-supplied personal storage via a static client call,
 * using session slot 0 and integer options. The task skips the call entirely when no folders are
 * listed.
 */
package com.aspose.email;

class NonEmptyStorageFolderTask extends TaskHandler {
    final ImapFolderInfoCollection folders;
    final int options;
    final ImapSession[] sessions;
    final PersonalStorage storage;
    final ImapClient client;

    NonEmptyStorageFolderTask(ImapClient client, ImapFolderInfoCollection folders, ImapSession[] job, PersonalStorage storage, int options) {
        this.client = client;
        this.folders = folders;
        this.sessions = job;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // With zero folders, handle returns before the client is called, so no restore runs.
        if (this.folders.size() == 0) {
            return;
        }
        // This task never disposes the storage, so the storage remains the caller's to release.
        ImapClient.restoreFoldersFromStorage(this.client, this.sessions[0], this.storage, this.folders, this.options);
    }
}
