package com.aspose.email;

class MessageTask extends ContextTask
{

    MessageTask(Pop3Client pop, MessageHolder receivedMessageWrappedReference[])
    {
        this.client = pop;
        messages = receivedMessageWrappedReference;
    }

    @Override
    public void execute(AsyncContext asyncContext)
    {
        Pop3Client.access$3900(client, messages[0]);
    }

    final MessageHolder messages[];
    final Pop3Client client;
}
