/*
 * Forwards one item-moved call to each handler in the owning event's invocation list, in list
 * order, passing the same sender and arguments.
 */
package com.aspose.email;

import java.util.Iterator;

class ItemMovedInvoker extends ItemMovedEventHandler {
    final ItemMovedEvent event;

    ItemMovedInvoker(ItemMovedEvent event) {
        super();
        this.event = event;
    }

    @Override
    public void invoke(Object sender, ItemMovedEventArgs args) {
        // The list is read at call time, so handlers added after construction are still reached.
        for (Iterator iterator = event.invocationList.iterator(); iterator.hasNext();) {
            ItemMovedEventHandler action = (ItemMovedEventHandler) iterator.next();
            action.invoke(sender, args);
        }
    }
}
