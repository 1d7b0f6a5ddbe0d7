package com.aspose.email;

class MessageAction extends Pop3Task
{

    MessageAction(Pop3Client pop, MessageHolder receivedMessageWrappedReference1[])
    {
        this.client = pop;
        messages = receivedMessageWrappedReference1;
    }

    @Override
    public void run()
    {
        Pop3Client.access$3900(client, messages[0]);
    }

    final MessageHolder messages[];
    final Pop3Client client;
}
