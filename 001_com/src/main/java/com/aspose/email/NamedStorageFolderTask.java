/*
 * Creates a personal storage for a path via PersonalStorage.create and backs the given folders up
 * into it through a static client call. The call uses the first session of a shared array and
 * integer options.
 */
package com.aspose.email;

class NamedStorageFolderTask extends TaskHandler {
    final ImapSession[] sessions;
    final String path;
    final int options;
    final ImapFolderInfoCollection folders;
    final ImapClient client;

    NamedStorageFolderTask(ImapClient client, String storageFile, ImapSession[] job, ImapFolderInfoCollection folders, int options) {
        this.client = client;
        this.path = storageFile;
        this.sessions = job;
        this.folders = folders;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // The storage is created with the option value 0. It is disposed in the finally block even
        // if the backup throws.
        PersonalStorage storage = PersonalStorage.create(this.path, 0);
        try {
            // Slot 0 of the session array is read only now, when handle runs.
            ImapClient.backupToStorage(this.client, this.sessions[0], this.folders, storage, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
