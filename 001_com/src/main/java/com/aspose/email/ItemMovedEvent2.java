/*
 * Creating the event installs a new dispatcher as the folder's itemMovedHandler, replacing any
 * handler already stored there.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ItemMovedEvent2 extends Event<ItemMovedEventHandler>
{
    final FolderInfo folder;

    ItemMovedEvent2(FolderInfo folder)
    {
        super();
        this.folder = folder;
        folder.itemMovedHandler = new ItemMovedEventDispatcher(this);
    }
}
