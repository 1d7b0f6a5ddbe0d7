/*
 * Opens a personal storage over a caller-supplied stream and restores its whole content, with no
 * folder list, through a static client call. The call uses the first session of a shared array and
 * integer options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamStorageIndexTask extends TaskHandler {
    final ImapSession[] sessions;
    final Stream stream;
    final int options;
    final ImapClient client;

    StreamStorageIndexTask(ImapClient client, Stream data, ImapSession[] job, int options) {
        this.client = client;
        this.stream = data;
        this.sessions = job;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        PersonalStorage storage = PersonalStorage.open(this.stream, false);
        try {
            // Slot 0 is read when handle runs, and the storage is disposed afterwards even if this
            // throws.
            ImapClient.restoreFromStorage(this.client, this.sessions[0], storage, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
