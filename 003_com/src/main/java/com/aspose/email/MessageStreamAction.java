package com.aspose.email;

import com.aspose.email.system.io.Stream;

class MessageStreamAction extends Pop3Task
{

    MessageStreamAction(Pop3Client pop, MessageHolder messageWrappedReference, String uniqueId, Stream s)
    {
        this.client = pop;
        message = messageWrappedReference;
        text = uniqueId;
        stream = s;
    }

    @Override
    public void run()
    {
        Pop3Client.access$5300(client, message, text, stream);
    }

    final MessageHolder message;
    final String text;
    final Stream stream;
    final Pop3Client client;
}
