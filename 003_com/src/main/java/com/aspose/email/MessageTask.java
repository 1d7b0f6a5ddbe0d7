/*
 * When handled as a TaskHandler, calls Pop3Client.deleteAllMessages with the session handler in
 * messages[0] and sets no result on the DelegateResult.
 */
package com.aspose.email;

class MessageTask extends TaskHandler
{

    MessageTask(Pop3Client pop, Pop3SessionHandler receivedMessageWrappedReference[])
    {
        this.client = pop;
        messages = receivedMessageWrappedReference;
    }

    @Override
    public void handle(DelegateResult asyncContext)
    {
        client.deleteAllMessages(messages[0]);
    }

    final Pop3SessionHandler messages[];
    final Pop3Client client;
}
