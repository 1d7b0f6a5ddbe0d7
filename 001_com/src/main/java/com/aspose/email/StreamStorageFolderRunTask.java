/*
 * Creates a personal storage on a caller-supplied stream and backs the given folders up into it
 * through a static client call. The call uses the first session of a shared array and integer
 * options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamStorageFolderRunTask extends TaskHandler {
    final ImapSession[] sessions;
    final Stream stream;
    final int options;
    final ImapFolderInfoCollection folders;
    final ImapClient client;

    StreamStorageFolderRunTask(ImapClient client, Stream data, ImapSession[] job, ImapFolderInfoCollection folders, int options) {
        this.client = client;
        this.stream = data;
        this.sessions = job;
        this.folders = folders;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        // create2 is called with the option value 0. The storage is disposed in the finally block
        // even if the backup throws.
        PersonalStorage storage = PersonalStorage.create2(this.stream, 0);
        try {
            ImapClient.backupToStorage(this.client, this.sessions[0], this.folders, storage, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
