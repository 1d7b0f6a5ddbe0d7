/*
 * Forwards each call to every handler in the owning event's invocation list, in list order,
 * passing the sender and arguments on unchanged.
 */
package com.aspose.email;

class MessageAddedEventDispatcher extends MessageAddedEventHandler
{
    final MessageAddedEvent event;
    
    MessageAddedEventDispatcher(MessageAddedEvent event)
    {
        super();
        this.event = event;
    }

    @Override
    public void invoke(Object sender, MessageAddedEventArgs args)
    {
        for (MessageAddedEventHandler handler : event.invocationList)
            handler.invoke(sender, args);
    }
}
