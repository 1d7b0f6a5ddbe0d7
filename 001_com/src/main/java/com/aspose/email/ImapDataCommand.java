/*
 * Fixes the command type at 1 for ImapCommand subclasses built from a session alone.
 */
package com.aspose.email;

abstract class ImapDataCommand extends ImapCommand {
    public ImapDataCommand(ImapSession session)
    {
        super(session, 1);
    }
}
