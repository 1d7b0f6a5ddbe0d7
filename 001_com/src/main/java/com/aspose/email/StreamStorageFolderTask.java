/*
 * Opens a personal storage over a stream given by the caller and restores the listed folders from
 * it via a static client call. The call uses session slot 0 and integer options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamStorageFolderTask extends TaskHandler {
    final ImapSession[] sessions;
    final Stream stream;
    final int options;
    final ImapFolderInfoCollection folders;
    final ImapClient client;

    StreamStorageFolderTask(ImapClient client, Stream storage, ImapSession[] job, ImapFolderInfoCollection folders, int options) {
        this.client = client;
        this.stream = storage;
        this.sessions = job;
        this.folders = folders;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // This method owns the opened storage and ignores its DelegateResult argument.
        PersonalStorage storage = PersonalStorage.open(this.stream, false);
        try {
            // The session array is read only when handle runs, and the finally block disposes the
            // storage on success or failure.
            ImapClient.restoreFoldersFromStorage(this.client, this.sessions[0], storage, this.folders, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
