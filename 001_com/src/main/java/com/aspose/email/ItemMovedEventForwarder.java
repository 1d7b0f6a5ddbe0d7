package com.aspose.email;

/**
 * Event handler that passes each item-moved event, with its source folder and arguments unchanged,
 * to the PersonalStorage given at construction.
 */
class ItemMovedEventForwarder extends ItemMovedEventHandler {
    ItemMovedEventForwarder(PersonalStorage storage) {
        this.storage = storage;
    }

    @Override
    public void invoke(Object sourceFolder, ItemMovedEventArgs args) {
        this.storage.onItemMoved(sourceFolder, args);
    }

    final PersonalStorage storage;
}
