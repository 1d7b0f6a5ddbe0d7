/*
 * An IMAP command whose checkStatus judges success from its final result entry alone.
 */
package com.aspose.email;

class ImapStatusCheckCommand extends ImapCommandBase2 {

    public ImapStatusCheckCommand(ImapSession session) {
        super(StringDecoder.decodeString(new byte[]{}), session);
    }

    @Override
    public void checkStatus() {
        if (getResults() == null || getResults().length == 0) {
            throw new ImapException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        ImapCommandArgument arg = getResults()[getResults().length - 1];

        // Kind 0 passes; any other kind becomes an ImapException carrying that kind and the
        // entry's encoded text.
        if (arg.getKind() != 0)
        {
            throw new ImapException(arg.getKind(), arg.getEncoded());
        }
    }
}
