/*
 * Constructing it installs an invoker as the storage's ItemMovedHandler, so calls to that handler
 * reach every handler subscribed here.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ItemMovedEvent extends Event<ItemMovedEventHandler> {
    final PersonalStorage storage;


    ItemMovedEvent(PersonalStorage storage) {
        super();
        this.storage = storage;
        this.storage.ItemMovedHandler = new ItemMovedInvoker(this);
    }
}
