/*
 * Creates an ImapFolderStatusCommand for a mailbox with fixed decoded command text.
 */
package com.aspose.email;

class NamedEntry extends ImapFolderStatusCommand {
    public NamedEntry(ImapSession session, String mailboxName) {
        super(ResourceDecoder.decodeString(new byte[]{}), session, mailboxName);
    }
}
