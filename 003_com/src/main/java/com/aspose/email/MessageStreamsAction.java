package com.aspose.email;

import com.aspose.email.system.io.Stream;

class MessageStreamsAction extends Pop3Task
{

    MessageStreamsAction(Pop3Client pop, MessageHolder messageWrappedReference, String uniqueId, Stream streams[])
    {
        this.client = pop;
        message = messageWrappedReference;
        text = uniqueId;
        this.streams = streams;
    }

    @Override
    public void run()
    {
        Pop3Client.access$5300(client, message, text, streams[0]);
    }

    final MessageHolder message;
    final String text;
    final Stream streams[];
    final Pop3Client client;
}
