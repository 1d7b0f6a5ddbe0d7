/*
 * Relays an item-moved call to each handler in the owning event's invocation list, in list order,
 * passing sender and arguments unchanged.
 */
package com.aspose.email;

class FolderItemMovedHandler extends ItemMovedEventHandler {
        final FolderItemMovedEvent owner;

        FolderItemMovedHandler(FolderItemMovedEvent owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void invoke(java.lang.Object sender, ItemMovedEventArgs e) {
            for (ItemMovedEventHandler f : owner.invocationList) {
                f.invoke(sender, e);
            }
        }
    }
