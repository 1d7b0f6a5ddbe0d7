/*
 * Runs Pop3Client.saveMessageByUniqueId as a Pop3Task for the message with unique id text, writing
 * into the stream held in streams[0]. That slot is read only when run executes, so it can be
 * filled after construction.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class MessageStreamsAction extends Pop3Task
{

    MessageStreamsAction(Pop3Client pop, Pop3SessionHandler messageWrappedReference, String uniqueId, Stream streams[])
    {
        this.client = pop;
        message = messageWrappedReference;
        text = uniqueId;
        this.streams = streams;
    }

    @Override
    public void run()
    {
        client.saveMessageByUniqueId(message, text, streams[0]);
    }

    final Pop3SessionHandler message;
    final String text;
    final Stream streams[];
    final Pop3Client client;
}
