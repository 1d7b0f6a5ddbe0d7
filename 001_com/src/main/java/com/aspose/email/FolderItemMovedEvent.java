package com.aspose.email;

import java.util.Iterator;

import com.aspose.email.system.Event;

/**
 * The ItemMoved event of a folder: its handlers are called when an item is moved out of the folder.
 */
class FolderItemMovedEvent extends Event<ItemMovedEventHandler>
{
    final FolderInfo folder;

    FolderItemMovedEvent(FolderInfo folder)
    {
        super();
        this.folder = folder;
        folder.itemMovedHandler = new Dispatcher(this);
    }

    /** Calls every handler added to the event. */
    private static final class Dispatcher extends ItemMovedEventHandler
    {
        private final FolderItemMovedEvent event;

        Dispatcher(FolderItemMovedEvent event)
        {
            this.event = event;
        }

        @Override
        public void invoke(Object sender, ItemMovedEventArgs args)
        {
            for (Iterator iterator = event.invocationList.iterator(); iterator.hasNext();)
            {
                ItemMovedEventHandler action = (ItemMovedEventHandler) iterator.next();
                action.invoke(sender, args);
            }
        }
    }
}
