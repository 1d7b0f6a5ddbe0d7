/*
 * Makes the Pop3Client.deleteMessageByUniqueId call as a TaskHandler: handle uses the session
 * handler in messages[0] and the unique id in text, and sets no result on the DelegateResult.
 */
package com.aspose.email;

class MessageAssignTask extends TaskHandler
{

    MessageAssignTask(Pop3Client pop, Pop3SessionHandler messageWrappedReference[], String uniqueId)
    {
        this.client = pop;
        messages = messageWrappedReference;
        text = uniqueId;
    }

    @Override
    public void handle(DelegateResult asyncContext)
    {
        client.deleteMessageByUniqueId(messages[0], text);
    }

    final Pop3SessionHandler messages[];
    final String text;
    final Pop3Client client;
}
