/*
 * Runs Pop3Client.saveMessageByUniqueId as a Pop3Task, which saves the message with unique id text
 * into stream through the stored session handler.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class MessageStreamAction extends Pop3Task
{

    MessageStreamAction(Pop3Client pop, Pop3SessionHandler messageWrappedReference, String uniqueId, Stream s)
    {
        this.client = pop;
        message = messageWrappedReference;
        text = uniqueId;
        stream = s;
    }

    @Override
    public void run()
    {
        client.saveMessageByUniqueId(message, text, stream);
    }

    final Pop3SessionHandler message;
    final String text;
    final Stream stream;
    final Pop3Client client;
}
