/*
 * Opens a personal storage file by path and restores its whole content, with no folder list,
 * through a static client call. The call uses the first session of a shared array and integer
 * options.
 */
package com.aspose.email;

class FileStorageTask extends TaskHandler {
    final ImapSession[] sessions;
    final String path;
    final int options;
    final ImapClient client;

    FileStorageTask(ImapClient client, String storageFile, ImapSession[] job, int options) {
        this.client = client;
        this.path = storageFile;
        this.sessions = job;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // The storage opened here is disposed in the finally block, even if restoring fails.
        PersonalStorage storage = PersonalStorage.fromFile(this.path, false);
        try {
            ImapClient.restoreFromStorage(this.client, this.sessions[0], storage, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
