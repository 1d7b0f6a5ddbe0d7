/*
 * Holds item-moved subscribers for one folder; constructing it installs on that folder a handler
 * that relays back to this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class FolderItemMovedEvent extends Event<ItemMovedEventHandler> {
        final FolderInfo folder;

        FolderItemMovedEvent(FolderInfo folder) {
            super();
            this.folder = folder;
            folder.itemMovedHandler = new FolderItemMovedHandler(this);
        }
    }
