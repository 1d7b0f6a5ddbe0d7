/*
 * Restores the given folders from a personal storage that the caller supplies, through a static
 * client call. The call uses the first session of a shared array and integer options, and does
 * nothing when the folder collection is empty.
 */
package com.aspose.email;

class NonEmptyFolderRunTask extends TaskHandler {
    final ImapFolderInfoCollection folders;
    final int options;
    final ImapSession[] sessions;
    final PersonalStorage storage;
    final ImapClient client;

    NonEmptyFolderRunTask(ImapClient client, ImapFolderInfoCollection folders, ImapSession[] job, PersonalStorage storage, int options) {
        this.client = client;
        this.folders = folders;
        this.sessions = job;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        if (this.folders.size() == 0) {
            return;
        }
        // The storage is not disposed here, so it stays with whoever built this task.
        ImapClient.restoreFoldersFromStorage(this.client, this.sessions[0], this.storage, this.folders, this.options);
    }
}
