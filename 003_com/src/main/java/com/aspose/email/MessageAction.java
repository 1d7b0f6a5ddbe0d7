/*
 * Calls Pop3Client.deleteAllMessages when run as a Pop3Task, passing the session handler in
 * messages[0], which is read only at run time.
 */
package com.aspose.email;

class MessageAction extends Pop3Task
{

    MessageAction(Pop3Client pop, Pop3SessionHandler receivedMessageWrappedReference1[])
    {
        this.client = pop;
        messages = receivedMessageWrappedReference1;
    }

    @Override
    public void run()
    {
        client.deleteAllMessages(messages[0]);
    }

    final Pop3SessionHandler messages[];
    final Pop3Client client;
}
