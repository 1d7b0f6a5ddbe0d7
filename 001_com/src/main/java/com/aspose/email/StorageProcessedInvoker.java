/*
 * Relays one storage-processed call to every handler in the owning event's invocation list, in
 * list order, giving each the same sender and arguments. An exception from one handler stops the
 * rest.
 */
package com.aspose.email;

import java.util.Iterator;

class StorageProcessedInvoker extends StorageProcessedEventHandler {
    final StorageProcessedEvent event;

    StorageProcessedInvoker(StorageProcessedEvent event) {
        super();
        this.event = event;
    }

    @Override
    public void invoke(Object sender, StorageProcessedEventArgs args) {
        for (Iterator iterator = event.invocationList.iterator(); iterator.hasNext();) {
            StorageProcessedEventHandler action = (StorageProcessedEventHandler) iterator.next();
            action.invoke(sender, args);
        }
    }
}
