/*
 * Constructing it replaces the storage's StorageProcessedHandler with an invoker that dispatches
 * to the handlers subscribed to this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class StorageProcessedEvent extends Event<StorageProcessedEventHandler> {
    final PersonalStorage storage;


    StorageProcessedEvent(PersonalStorage storage) {
        super();
        this.storage = storage;
        this.storage.StorageProcessedHandler = new StorageProcessedInvoker(this);
    }
}
