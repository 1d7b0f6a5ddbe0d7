/*
 * Opens a personal storage over a caller-supplied stream and restores the given folders from it
 * through a static client call. The call uses the first session of a shared array and integer
 * options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamFolderRunTask extends TaskHandler {
    final ImapSession[] sessions;
    final Stream stream;
    final int options;
    final ImapFolderInfoCollection folders;
    final ImapClient client;

    StreamFolderRunTask(ImapClient client, Stream storage, ImapSession[] job, ImapFolderInfoCollection folders, int options) {
        this.client = client;
        this.stream = storage;
        this.sessions = job;
        this.folders = folders;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // The storage opened here is disposed in the finally block, including when restoring
        // throws.
        PersonalStorage storage = PersonalStorage.open(this.stream, false);
        try {
            // Slot 0 is read at handle time, so a session stored after construction is used.
            ImapClient.restoreFoldersFromStorage(this.client, this.sessions[0], storage, this.folders, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
