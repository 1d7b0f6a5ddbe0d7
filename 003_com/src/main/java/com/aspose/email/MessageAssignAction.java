package com.aspose.email;

class MessageAssignAction extends Pop3Task
{

    MessageAssignAction(Pop3Client pop, MessageHolder messageWrappedReference[], String uniqueId)
    {
        this.client = pop;
        messages = messageWrappedReference;
        text = uniqueId;
    }

    @Override
    public void run()
    {
        Pop3Client.access$3800(client, messages[0], text);
    }

    final MessageHolder messages[];
    final String text;
    final Pop3Client client;
}
