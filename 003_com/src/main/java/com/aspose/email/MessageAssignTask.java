package com.aspose.email;

class MessageAssignTask extends ContextTask
{

    MessageAssignTask(Pop3Client pop, MessageHolder messageWrappedReference[], String uniqueId)
    {
        this.client = pop;
        messages = messageWrappedReference;
        text = uniqueId;
    }

    @Override
    public void execute(AsyncContext asyncContext)
    {
        Pop3Client.access$3800(client, messages[0], text);
    }

    final MessageHolder messages[];
    final String text;
    final Pop3Client client;
}
