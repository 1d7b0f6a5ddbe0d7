/*
 * Forwards each call to every handler in the owning event's invocation list, in list order,
 * passing the sender and arguments unchanged.
 */
package com.aspose.email;

class ItemMovedEventDispatcher extends ItemMovedEventHandler
{
    final ItemMovedEvent2 event;
    
    ItemMovedEventDispatcher(ItemMovedEvent2 event)
    {
        super();
        this.event = event;
    }

    @Override
    public void invoke(Object sender, ItemMovedEventArgs args)
    {
        for (ItemMovedEventHandler handler : event.invocationList)
            handler.invoke(sender, args);
    }
}
