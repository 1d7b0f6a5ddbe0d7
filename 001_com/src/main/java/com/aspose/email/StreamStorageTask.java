/*
 * Opens a personal storage over a stream that the caller supplies and restores all of its content
 * via a static client call. The call uses session slot 0 and integer options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamStorageTask extends TaskHandler {
    final ImapSession[] sessions;
    final Stream stream;
    final int options;
    final ImapClient client;

    StreamStorageTask(ImapClient client, Stream data, ImapSession[] job, int options) {
        this.client = client;
        this.stream = data;
        this.sessions = job;
        this.options = options;
    }

    @Override
    public void handle(DelegateResult delegateResult) {
        PersonalStorage storage = PersonalStorage.open(this.stream, false);
        try {
            // The finally block disposes the opened storage whether or not this call throws.
            ImapClient.restoreFromStorage(this.client, this.sessions[0], storage, this.options);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }
}
