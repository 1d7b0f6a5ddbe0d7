/*
 * Forwards a message-added call to every handler in the owning event's invocation list, in order,
 * with the same sender and arguments; its only state is that owner.
 */
package com.aspose.email;

/// <summary>
    ///     Event proxy for mapped events
    /// </summary>
    class FolderMessageAddedHandler extends MessageAddedEventHandler {
        final FolderMessageAddedEvent owner;

        FolderMessageAddedHandler(FolderMessageAddedEvent owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void invoke(java.lang.Object sender, MessageAddedEventArgs e) {
            for (MessageAddedEventHandler f : owner.invocationList) {
                f.invoke(sender, e);
            }
        }
    }
