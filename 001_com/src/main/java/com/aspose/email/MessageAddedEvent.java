/*
 * Creating the event installs a new dispatcher as the folder's messageAddedHandler, replacing any
 * handler already stored there.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class MessageAddedEvent extends Event<MessageAddedEventHandler>
{
    final FolderInfo folder;

    MessageAddedEvent(FolderInfo folder)
    {
        super();
        this.folder = folder;
        folder.messageAddedHandler = new MessageAddedEventDispatcher(this);
    }
}
