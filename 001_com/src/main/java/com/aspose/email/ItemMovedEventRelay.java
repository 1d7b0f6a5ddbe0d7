package com.aspose.email;

class ItemMovedEventRelay extends ItemMovedEventHandler {
    ItemMovedEventRelay(PersonalStorage storage) {
        this.storage = storage;
    }

    @Override
    public void invoke(Object sourceFolder, ItemMovedEventArgs args) {
        PersonalStorage.access$3900(this.storage, sourceFolder, args);
    }

    final PersonalStorage storage;
}
