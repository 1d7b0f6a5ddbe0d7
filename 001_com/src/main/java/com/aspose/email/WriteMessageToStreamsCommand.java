package com.aspose.email;

/**
 * Writes the message of a unique id to the stream held in a one-element array (a file opened by the caller),
 * on the session (run under the session's timer lock).
 */
final class WriteMessageToStreamsCommand extends Pop3Task {

    private final Pop3Client client;

    private final Pop3SessionHandler session;

    private final String uniqueId;

    private final com.aspose.email.system.io.Stream[] output;

    WriteMessageToStreamsCommand(Pop3Client client, Pop3SessionHandler session, String uniqueId, com.aspose.email.system.io.Stream[] output) {
        this.client = client;
        this.session = session;
        this.uniqueId = uniqueId;
        this.output = output;
    }

    @Override
    public void run() {
        client.saveMessageByUniqueId(session, uniqueId, output[0]);
    }
}
