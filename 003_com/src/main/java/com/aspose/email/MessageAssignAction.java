/*
 * Runs Pop3Client.deleteMessageByUniqueId as a Pop3Task with the unique id stored in text and the
 * session handler in messages[0], read when run executes.
 */
package com.aspose.email;

class MessageAssignAction extends Pop3Task
{

    MessageAssignAction(Pop3Client pop, Pop3SessionHandler messageWrappedReference[], String uniqueId)
    {
        this.client = pop;
        messages = messageWrappedReference;
        text = uniqueId;
    }

    @Override
    public void run()
    {
        client.deleteMessageByUniqueId(messages[0], text);
    }

    final Pop3SessionHandler messages[];
    final String text;
    final Pop3Client client;
}
