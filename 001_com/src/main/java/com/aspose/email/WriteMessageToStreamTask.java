package com.aspose.email;

/**
 * Saves the message with the given unique id into the stream (run by the session task queue).
 */
class WriteMessageToStreamTask extends TaskHandler {
    WriteMessageToStreamTask(Pop3Client client, Pop3SessionHandler session, String uniqueId, com.aspose.email.system.io.Stream output) {
        this.client = client;
        this.session = session;
        this.uniqueId = uniqueId;
        this.output = output;
    }

    @Override
    public void handle(DelegateResult result) {
        this.client.saveMessageByUniqueId(this.session, this.uniqueId, this.output);
    }

    final Pop3Client client;

    final Pop3SessionHandler session;

    final String uniqueId;

    final com.aspose.email.system.io.Stream output;
}
