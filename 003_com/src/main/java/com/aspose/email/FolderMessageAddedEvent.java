/*
 * Collects message-added subscribers for one folder; the constructor stores the folder and sets
 * its messageAddedHandler to a relay back to this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

/// <summary>
    ///     Custom event
    /// </summary>
    class FolderMessageAddedEvent extends Event<MessageAddedEventHandler> {
        final FolderInfo folder;

        FolderMessageAddedEvent(FolderInfo folder) {
            super();
            this.folder = folder;
            folder.messageAddedHandler = new FolderMessageAddedHandler(this);
        }
    }
