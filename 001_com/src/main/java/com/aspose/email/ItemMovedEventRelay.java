package com.aspose.email;

/**
 * Item-moved handler that relays the source folder and arguments, unmodified, to
 * PersonalStorage.onItemMoved on its stored storage.
 */
class ItemMovedEventRelay extends ItemMovedEventHandler {
    ItemMovedEventRelay(PersonalStorage storage) {
        this.storage = storage;
    }

    @Override
    public void invoke(Object sourceFolder, ItemMovedEventArgs args) {
        this.storage.onItemMoved(sourceFolder, args);
    }

    final PersonalStorage storage;
}
